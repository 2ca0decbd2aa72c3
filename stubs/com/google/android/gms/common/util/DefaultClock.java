// Stand-in for Google Play services common (not served here): the members the code calls.
package com.google.android.gms.common.util;

import android.os.SystemClock;

/** The system clock. */
public class DefaultClock implements Clock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
