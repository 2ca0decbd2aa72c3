// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class a9 {
    public static void a(com.inmobi.media.c9 a0, boolean a1, com.inmobi.media.a9 a2, com.inmobi.media.l9 a3) {
    }
}
