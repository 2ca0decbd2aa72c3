// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class s {
    public static void b(com.inmobi.media.z5 a0, com.inmobi.media.Ib a1) {
    }
    public static void d() {
    }
    public static void d(com.inmobi.media.z5 a0, com.inmobi.media.Ib a1) {
    }
    public static void e() {
    }
}
