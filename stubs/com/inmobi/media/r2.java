// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class r2 {
    public static void a(com.inmobi.media.l2 a0, com.inmobi.media.r2 a1, android.os.Handler a2) {
    }
}
