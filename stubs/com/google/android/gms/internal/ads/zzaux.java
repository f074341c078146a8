// Stand-in for the ads SDK's request info; not its code. It keeps what it is given.
package com.google.android.gms.internal.ads;

public final class zzaux {
    public final String adUnit;
    public final boolean flag;

    public zzaux(String adUnit, boolean flag) {
        this.adUnit = adUnit;
        this.flag = flag;
    }
}
