// Stand-in for Google Analytics measurement internals (not served here): the obfuscated members the code calls.
package com.google.android.gms.measurement.internal;

/** The measurement service; zzaA() is its logger. */
public class zzge {
    private final zzeu log = new zzeu();

    public zzeu zzaA() {
        return log;
    }
}
