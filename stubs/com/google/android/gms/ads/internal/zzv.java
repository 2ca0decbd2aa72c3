// Stand-in for Google Mobile Ads internals (not served here): zzv.zzD() is the ads clock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzv {
    private zzv() {
    }

    public static Clock zzD() {
        return DefaultClock.getInstance();
    }
}
