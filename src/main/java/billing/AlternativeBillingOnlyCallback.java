/*
 * Receives the result bundle of an alternative-billing-only availability check, turns it into a
 * BillingOutcome and passes it to the listener. An error event is logged when the bundle is null
 * or its response code is nonzero.
 */
package billing;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzi;

import logging.LogEventFactory;

import io.flutter.plugins.inapppurchase.a_2;

import events.EventLogger;

public final class AlternativeBillingOnlyCallback
extends zzi {
    public final a_2 listener;
    public final EventLogger logger;

    public AlternativeBillingOnlyCallback(a_2 listener, EventLogger eventLogger) {
        this.listener = listener;
        this.logger = eventLogger;
    }

    @Override
    public final void zza(Bundle bundle) {
        // A null bundle yields NULL_BUNDLE, logged with codes 67 and 14, and the method returns
        // before any key is read.
        if (bundle == null) {
            BillingOutcome nullBundle = BillingResults.NULL_BUNDLE;
            this.logger.logErrorEvent(LogEventFactory.createWithResult(67, 14, nullBundle));
            this.listener.b(nullBundle);
            return;
        }
        int responseCode = zzb.zzb(bundle, "BillingClient");
        BillingOutcome billingOutcome = BillingResults.of(responseCode, zzb.zzg(bundle, "BillingClient"));
        // Only a nonzero code is logged; a zero code still reaches the listener through the call
        // below.
        if (responseCode != 0) {
            zzb.zzk("BillingClient", "isAlternativeBillingOnlyAvailableAsync() failed. Response code: " + responseCode);
            this.logger.logErrorEvent(LogEventFactory.createWithResult(23, 14, billingOutcome));
        }
        this.listener.b(billingOutcome);
    }
}
