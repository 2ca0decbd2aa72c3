// Stand-in for Google Analytics measurement internals (not served here): the obfuscated members the code calls.
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** One log level of the measurement logger. */
public class zzes {
    private final String tag;
    private final int priority;

    zzes(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void zza(String message) {
        Log.println(priority, tag, message);
    }
}
