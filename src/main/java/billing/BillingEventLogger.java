/*
 * Collects info and error events in call order, then writes them all to logcat on flush().
 */
package billing;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import events.EventLogger;

/**
 * Keeps the events it is given until flush() writes them to logcat, error events as warnings.
 */
public final class BillingEventLogger implements EventLogger {
    /**
     * Each entry pairs a logcat priority with its event, and the synchronized methods guard the
     * list.
     */
    private final List<Pair<Integer, Bundle>> pending = new ArrayList<>();

    @Override
    public final synchronized void logEvent(Bundle event) {
        this.pending.add(Pair.create(Log.INFO, event));
    }

    @Override
    public final synchronized void logErrorEvent(Bundle event) {
        this.pending.add(Pair.create(Log.WARN, event));
    }

    @Override
    public final synchronized void flush() {
        for (Pair<Integer, Bundle> event : this.pending) {
            // Log.println takes the stored priority, so error events print as warnings and others
            // as info.
            Log.println(event.first, "BillingEventLogger", event.second.toString());
        }
        // Clearing after the writes means the next flush prints only events added since.
        this.pending.clear();
    }
}
