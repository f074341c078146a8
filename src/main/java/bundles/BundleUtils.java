/*
 * Builds a new Bundle that holds one string under the given key.
 */
package bundles;

import android.os.Bundle;

public final class BundleUtils {
    public static Bundle withString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
