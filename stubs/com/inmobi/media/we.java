// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class we {
    public static void a(com.inmobi.media.S0 a0, com.inmobi.media.we a1, com.inmobi.ads.InMobiAdRequestStatus a2) {
    }
    public static void a(com.inmobi.media.we a0) {
    }
    public static void a(com.inmobi.media.we a0, byte[] a1) {
    }
    public static void a(com.inmobi.media.we a0, com.inmobi.ads.AdMetaInfo a1) {
    }
    public static void a(com.inmobi.media.we a0, com.inmobi.ads.InMobiAdRequestStatus a1) {
    }
    public static void a(com.inmobi.media.we a0, com.inmobi.media.D1 a1) {
    }
    public static void a(com.inmobi.media.we a0, com.inmobi.media.Yd a1) {
    }
    public static void a(com.inmobi.media.we a0, java.lang.String a1) {
    }
    public static void a(com.inmobi.media.we a0, java.util.Map a1) {
    }
    public static void b(com.inmobi.media.we a0) {
    }
    public static void b(com.inmobi.media.we a0, com.inmobi.ads.InMobiAdRequestStatus a1) {
    }
    public static void b(com.inmobi.media.we a0, java.util.Map a1) {
    }
    public static void c(com.inmobi.media.we a0) {
    }
}
