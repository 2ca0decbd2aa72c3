// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class f7 {
    public static void a(com.inmobi.media.f7 a0, android.content.Context a1) {
    }
}
