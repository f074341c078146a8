// Stand-in for the analytics SDK's settings object; not its code. It keeps the values.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzr {
    public final Bundle values;

    public zzr(Bundle values) {
        this.values = values;
    }
}
