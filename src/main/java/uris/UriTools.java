package uris;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UriTools {
    /**
     * The URI's query parameters, name to value; a repeated name keeps its first value.
     */
    public static Map<String, String> parse(Uri uri) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }
}
