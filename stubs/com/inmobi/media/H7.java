// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class H7 {
    public static void a(com.inmobi.media.d2 a0, com.inmobi.media.H7 a1) {
    }
}
