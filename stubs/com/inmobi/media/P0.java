// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class P0 {
    public static void a(com.inmobi.media.S0 a0, java.lang.ref.WeakReference a1) {
    }
    public static void b(com.inmobi.media.S0 a0, java.lang.ref.WeakReference a1) {
    }
}
