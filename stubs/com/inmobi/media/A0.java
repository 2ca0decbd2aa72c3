// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class A0 {
    public static void a(com.inmobi.media.B0 a0) {
    }
    public static void a(com.inmobi.media.B0 a0, byte a1) {
    }
}
