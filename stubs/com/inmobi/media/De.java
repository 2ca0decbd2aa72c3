// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class De {
    public static void b(android.content.Context a0) {
    }
    public static void d(android.content.Context a0) {
    }
}
