// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class D7 {
    public static void a(com.inmobi.media.D7 a0, com.inmobi.media.F7 a1, boolean a2) {
    }
}
