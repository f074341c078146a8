package logging;

import android.os.Bundle;

import billing.BillingOutcome;

/**
 * Builds an event as a plain Bundle: its type, and for an error its reason and the outcome.
 */
public final class LogEventFactory {
    public static Bundle create(int type) {
        Bundle event = new Bundle();
        event.putInt("type", type);
        return event;
    }

    public static Bundle createWithResult(int reason, int type, BillingOutcome outcome) {
        Bundle event = create(type);
        event.putInt("reason", reason);
        event.putInt("responseCode", outcome.responseCode);
        event.putString("debugMessage", outcome.debugMessage);
        return event;
    }
}
