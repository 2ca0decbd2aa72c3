// Stand-in for Google Play services common (not served here): the members the code calls.
package com.google.android.gms.common.util;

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
}
