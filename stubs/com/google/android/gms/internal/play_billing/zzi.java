// Stand-in for the billing SDK's base of the callbacks that the billing service calls; not its code.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public abstract class zzi {
    public abstract void zza(Bundle bundle);
}
