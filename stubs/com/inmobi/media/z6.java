// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class z6 {
    public static void a(com.inmobi.media.z6 a0, com.inmobi.media.c9 a1) {
    }
}
