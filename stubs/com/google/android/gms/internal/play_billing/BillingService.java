// Stand-in for the billing service on the device; not its code. It answers 0 (supported) for a
// level up to the highest it was made to support for that type, "subs" or "inapp", else 3.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public final class BillingService {
    public final int highestSubsLevel;
    public final int highestInAppLevel;

    public BillingService(int highestSubsLevel, int highestInAppLevel) {
        this.highestSubsLevel = highestSubsLevel;
        this.highestInAppLevel = highestInAppLevel;
    }

    public int zzv(int level, String packageName, String type) {
        return level <= ("subs".equals(type) ? this.highestSubsLevel : this.highestInAppLevel) ? 0 : 3;
    }

    public int zzc(int level, String packageName, String type, Bundle extras) {
        return zzv(level, packageName, type);
    }
}
