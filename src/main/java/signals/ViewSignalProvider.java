package signals;

import android.os.Bundle;

/**
 * Handed in by the caller.
 */
public interface ViewSignalProvider {
    Bundle getViewSignals();
}
