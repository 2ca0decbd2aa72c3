// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime;

/** Where events go. */
public final class TransportContext {
}
