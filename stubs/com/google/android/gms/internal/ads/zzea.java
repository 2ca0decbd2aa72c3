// Stand-in for Google Mobile Ads internals (not served here): the obfuscated members the code calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The ads SDK's logger. */
public final class zzea {
    private zzea() {
    }

    public static void zzf(String tag, String message) {
        Log.w("Ads", tag + ": " + message);
    }
}
