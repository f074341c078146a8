package ads;

import android.os.Bundle;

/**
 * An ad request: its ad unit, and a Bundle of request extras as its config.
 */
public final class AdsRequest {
    public final Info info;
    public final Bundle config;

    public AdsRequest(Info info, Bundle config) {
        this.info = info;
        this.config = config;
    }

    public static final class Info {
        public final String adUnit;

        public Info(String adUnit) {
            this.adUnit = adUnit;
        }
    }
}
