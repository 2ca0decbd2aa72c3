// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class q2 {
    public static void a(android.webkit.WebView a0) {
    }
}
