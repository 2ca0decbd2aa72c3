// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class t1 {
    public static void b(com.inmobi.media.k a0) {
    }
    public static void b(com.inmobi.media.k a0, java.lang.String a1) {
    }
    public static void b(java.lang.String a0) {
    }
}
