// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class j1 {
    public static void a(android.content.Context a0, com.inmobi.media.j1 a1) {
    }
}
