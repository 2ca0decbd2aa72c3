// Stand-in for Google Analytics measurement internals (not served here): the obfuscated members the code calls.
package com.google.android.gms.measurement.internal;

/** The measurement logger; zzj() is its warning channel. */
public class zzeu {
    private final zzes warn = new zzes("FA", android.util.Log.WARN);

    public zzes zzj() {
        return warn;
    }
}
