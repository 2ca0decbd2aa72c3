// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class e9 {
    public static void a(com.inmobi.media.e9 a0, android.view.View a1) {
    }
}
