/*
 * Runs one of several deferred jobs, chosen by kind, on its target when called, and returns a
 * result or null. Kind 0 probes a billing service for the highest supported subscription and
 * in-app API levels, records them on the connect task's client, sets its connection state and
 * completes the task. Kind 1 renders a weakly held view into a Base64 JPEG string. Kinds 3 to 5
 * and the default hand off to a URI parser, an ads request builder, a view signal provider or a
 * settings wrapper. The target's runtime type must match the kind, or the cast in call() throws
 * ClassCastException.
 */
package billing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.ads.zzaux;
import com.google.android.gms.internal.ads.zzauz;
import com.google.android.gms.internal.ads.zzava;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.internal.play_billing.zzb;

import analytics.Settings;

import ads.AdsRequest;

import logging.LogEventFactory;

import bundles.BundleUtils;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import uris.UriTools;

import checks.Checks;

import signals.ViewSignalProvider;

public final class DeferredTask implements Callable {
    /**
     * kind selects the branch of call(); target is cast to the type that branch expects.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ConnectTask connectTask = (ConnectTask) this.target;
                // The closed flag is read under the task's lock so a closed task makes no service
                // calls; the lock is released before probing, so a close that happens afterward is
                // not seen here.
                synchronized (connectTask.lock) {
                    if (connectTask.closed) {
                        return null;
                    }
                }
                Bundle bundle;
                // TextUtils.isEmpty(null) is true, so bundle is always null here and the zzv calls
                // below are the ones made.
                if (!TextUtils.isEmpty(null)) {
                    bundle = BundleUtils.withString("accountName", null);
                } else {
                    bundle = null;
                }
                // Starts at 3 so that, if the first service call throws, response stays nonzero
                // and the task completes with an error.
                int response = 3;
                int resultCode;
                try {
                    String packageName = connectTask.client.context.getPackageName();
                    int subsLevel = 21;
                    // Counts down from 21 and stops at the first level for which the service
                    // answers 0; if none does, subsLevel ends at 2. For example, replies 3, 3, 0
                    // at levels 21, 20, 19 leave subsLevel at 19, so both subscription flags
                    // become true.
                    while (subsLevel >= 3) {
                        response = bundle == null ? connectTask.client.service.zzv(subsLevel, packageName, "subs") : connectTask.client.service.zzc(subsLevel, packageName, "subs", bundle);
                        if (response == 0) {
                            zzb.zzj("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                        --subsLevel;
                    }
                    // Level 5 or above marks subscription updates as supported; 3 or above marks
                    // subscriptions as supported.
                    connectTask.client.subscriptionsUpdateSupported = subsLevel >= 5;
                    connectTask.client.subscriptionsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.");
                        // resultCode only feeds the error log below: 9 when no subscription level
                        // answered 0, otherwise 1.
                        resultCode = 9;
                    } else {
                        resultCode = 1;
                    }
                    // Same countdown for in-app purchases; highestInAppLevel is only written on a
                    // hit, so when no level answers 0 it keeps its earlier value.
                    for (int inAppLevel = 21; inAppLevel >= 3; --inAppLevel) {
                        response = bundle == null ? connectTask.client.service.zzv(inAppLevel, packageName, "inapp") : connectTask.client.service.zzc(inAppLevel, packageName, "inapp", bundle);
                        if (response == 0) {
                            connectTask.client.highestInAppLevel = inAppLevel;
                            zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }
                    int highestInAppLevel = connectTask.client.highestInAppLevel;
                    // Each flag is true when the in-app level is at least its number; with level
                    // 17, flags 17 and below are true and 18 to 21 are false.
                    connectTask.client.supportsLevel21 = highestInAppLevel >= 21;
                    connectTask.client.supportsLevel20 = highestInAppLevel >= 20;
                    connectTask.client.supportsLevel19 = highestInAppLevel >= 19;
                    connectTask.client.supportsLevel18 = highestInAppLevel >= 18;
                    connectTask.client.supportsLevel17 = highestInAppLevel >= 17;
                    connectTask.client.supportsLevel16 = highestInAppLevel >= 16;
                    connectTask.client.supportsLevel15 = highestInAppLevel >= 15;
                    connectTask.client.supportsLevel14 = highestInAppLevel >= 14;
                    connectTask.client.supportsLevel12 = highestInAppLevel >= 12;
                    connectTask.client.supportsLevel9 = highestInAppLevel >= 9;
                    connectTask.client.supportsLevel8 = highestInAppLevel >= 8;
                    connectTask.client.supportsLevel6 = highestInAppLevel >= 6;
                    // resultCode becomes 36 when the recorded in-app level is below 3, replacing
                    // the subscription result.
                    if (highestInAppLevel < 3) {
                        zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        resultCode = 36;
                    }
                    // response holds the last reply from the in-app loop, so success means some
                    // in-app level answered 0; state 2 is set and the event logger flushed,
                    // otherwise state drops to 0 and the service reference is cleared.
                    if (response == 0) {
                        connectTask.client.connectionState = 2;
                        if (connectTask.client.eventLogger != null) {
                            connectTask.client.eventLogger.flush();
                        }
                    } else {
                        connectTask.client.connectionState = 0;
                        connectTask.client.service = null;
                    }
                }
                catch (Exception exception) {
                    // Any exception from the service sets state 0, clears the service and uses
                    // result code 42.
                    zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", exception);
                    connectTask.client.connectionState = 0;
                    connectTask.client.service = null;
                    resultCode = 42;
                }
                // The task completes here once: OK with event 6 logged, or ERROR logged with the
                // chosen resultCode.
                if (response == 0) {
                    connectTask.client.logger.logEvent(LogEventFactory.create(6));
                    connectTask.complete(BillingResults.OK);
                } else {
                    BillingOutcome error = BillingResults.ERROR;
                    connectTask.client.logger.logErrorEvent(LogEventFactory.createWithResult(resultCode, 6, error));
                    connectTask.complete(error);
                }
                return null;
            }
            case 1: {
                // The view is held weakly, so a collected view, or one with zero width or height,
                // yields an empty string instead of a bitmap.
                View view = (View) ((WeakReference) this.target).get();
                String encoded;
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 stores 2 bytes per pixel and JPEG quality 10 shrinks the output
                    // further; NO_WRAP keeps the Base64 text on one line.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmap));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                    Checks.checkNotNull(encoded, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                } else {
                    encoded = "";
                }
                return encoded;
            }
            case 3: {
                return UriTools.parse((Uri) this.target);
            }
            case 4: {
                AdsRequest adsRequest = (AdsRequest) this.target;
                return new zzava(zzauz.zzu(adsRequest.config, new zzaux(adsRequest.info.adUnit, false)));
            }
            case 5: {
                return ((ViewSignalProvider) this.target).getViewSignals();
            }
            // Every kind other than 0, 1, 3, 4 and 5, including 2, lands here and needs a Settings
            // target.
            default: {
                return new zzr(((Settings) this.target).values);
            }
        }
    }

    /**
     * The caller must pass a target whose type matches kind.
     */
    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps the view in a WeakReference so the pending task does not keep it alive.
     */
    public DeferredTask(View view) {
        this.kind = 1;
        this.target = new WeakReference<>(view);
    }
}
