package ads;

import uris.UriTools;

public final class AppContainer {
    public static final AppContainer INSTANCE = new AppContainer();
    public final UriTools uriTools = new UriTools();
}
