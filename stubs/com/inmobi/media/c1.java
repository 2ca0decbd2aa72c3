// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class c1 {
    public static void a(com.inmobi.media.c1 a0) {
    }
    public static void a(com.inmobi.media.c1 a0, android.app.ApplicationExitInfo a1) {
    }
}
