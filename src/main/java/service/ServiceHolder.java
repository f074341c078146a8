package service;

import android.content.Context;

import com.google.android.gms.internal.play_billing.BillingService;

import events.EventLogger;

/**
 * The billing client's connection: DeferredTask writes the service's levels, flags and state here.
 * Fields are volatile so a write on one thread is seen on others.
 */
public final class ServiceHolder {
    public final Context context;
    public volatile BillingService service;
    public volatile boolean subscriptionsSupported;
    public volatile boolean subscriptionsUpdateSupported;
    public volatile int highestInAppLevel;
    public volatile boolean supportsLevel21;
    public volatile boolean supportsLevel20;
    public volatile boolean supportsLevel19;
    public volatile boolean supportsLevel18;
    public volatile boolean supportsLevel17;
    public volatile boolean supportsLevel16;
    public volatile boolean supportsLevel15;
    public volatile boolean supportsLevel14;
    public volatile boolean supportsLevel12;
    public volatile boolean supportsLevel9;
    public volatile boolean supportsLevel8;
    public volatile boolean supportsLevel6;
    public volatile int connectionState;
    public final EventLogger logger;
    // May be null.
    public final EventLogger eventLogger;

    public ServiceHolder(Context context, BillingService service, EventLogger logger, EventLogger eventLogger) {
        this.context = context;
        this.service = service;
        this.logger = logger;
        this.eventLogger = eventLogger;
    }
}
