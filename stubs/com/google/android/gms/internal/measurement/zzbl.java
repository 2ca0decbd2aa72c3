// Stand-in for Google Analytics measurement internals (not served here): the obfuscated members the code calls.
package com.google.android.gms.internal.measurement;

/** Command names of the measurement SDK's rule interpreter (none are used here). */
public enum zzbl {
}
