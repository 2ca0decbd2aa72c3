// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class O4 {
    public static void a(com.inmobi.media.O4 a0) {
    }
    public static void a(com.inmobi.media.O4 a0, long a1) {
    }
    public static java.lang.Thread a(java.lang.Runnable a0) {
        return null;
    }
    public static java.lang.Thread b(java.lang.Runnable a0) {
        return null;
    }
}
