// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class ec {
    public static void a(com.inmobi.media.ec a0) {
    }
    public static void a(com.inmobi.media.ec a0, byte[] a1, com.inmobi.ads.WatermarkData a2) {
    }
    public static void b(com.inmobi.media.ec a0) {
    }
    public static void b(com.inmobi.media.ec a0, java.lang.String a1) {
    }
    public static void c(com.inmobi.media.ec a0) {
    }
}
