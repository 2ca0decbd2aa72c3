// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class E6 {
    public static void a(com.inmobi.media.E6 a0) {
    }
    public static void a(com.inmobi.media.E6 a0, com.inmobi.media.f2 a1) {
    }
    public static void b(com.inmobi.media.E6 a0) {
    }
}
