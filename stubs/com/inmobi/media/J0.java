// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class J0 {
    public static void a(com.inmobi.media.p8 a0, com.inmobi.media.S0 a1) {
    }
}
