// Stand-in for the ads SDK's built request; not its code. It keeps what it is given.
package com.google.android.gms.internal.ads;

public final class zzava {
    public final zzauz request;

    public zzava(zzauz request) {
        this.request = request;
    }
}
