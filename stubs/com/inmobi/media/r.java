// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class r {
    public static void a(com.inmobi.media.z5 a0, android.content.Context a1, long a2) {
    }
}
