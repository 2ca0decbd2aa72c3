// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class q8 {
    public static void a(java.lang.Object a0, com.inmobi.media.q8 a1) {
    }
}
