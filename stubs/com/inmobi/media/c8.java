// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class c8 {
    public static void a(com.inmobi.media.c8 a0, com.inmobi.media.Xe a1) {
    }
}
