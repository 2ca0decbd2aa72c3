// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class x2 {
    public static void a() {
    }
    public static void a(com.inmobi.media.l2 a0, com.inmobi.media.z5 a1) {
    }
    public static void a(java.lang.String a0, boolean a1, com.inmobi.media.z5 a2, com.inmobi.media.Z1 a3) {
    }
    public static void a(java.lang.String a0, java.util.Map a1, boolean a2, com.inmobi.media.z5 a3, com.inmobi.media.Z1 a4) {
    }
    public static void b(java.lang.String a0, boolean a1, com.inmobi.media.z5 a2, com.inmobi.media.Z1 a3) {
    }
    public static void c(java.lang.String a0, boolean a1, com.inmobi.media.z5 a2) {
    }
}
