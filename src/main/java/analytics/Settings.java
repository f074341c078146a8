/*
 * Holds a Bundle of settings values, keeping the very instance passed in.
 */
package analytics;

import android.os.Bundle;

public final class Settings {
    public final Bundle values;

    public Settings(Bundle values) {
        this.values = values;
    }
}
