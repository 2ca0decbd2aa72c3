// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class q2 {
    public static void a(android.webkit.WebView a0) {
    }
    public static void a(com.inmobi.media.q2 a0, com.inmobi.media.l2 a1, android.os.Handler a2, com.inmobi.media.r2 a3, android.webkit.WebView a4) {
    }
}
