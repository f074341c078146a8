// Stand-in for the ads SDK's request; not its code. It keeps what it is given.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class zzauz {
    public final Bundle config;
    public final zzaux info;

    private zzauz(Bundle config, zzaux info) {
        this.config = config;
        this.info = info;
    }

    public static zzauz zzu(Bundle config, zzaux info) {
        return new zzauz(config, info);
    }
}
