// Stand-in for the billing SDK's bundle and logcat helpers; not its code.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    // The response code under RESPONSE_CODE, 6 (error) when missing.
    public static int zzb(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    // The debug message under DEBUG_MESSAGE, "" when missing.
    public static String zzg(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
