// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class m6 {
    public static void a(com.inmobi.media.m6 a0, com.inmobi.media.F0 a1) {
    }
    public static void a(com.inmobi.media.m6 a0, com.inmobi.media.ec a1, android.content.Context a2) {
    }
    public static void a(com.inmobi.media.m6 a0, int a1) {
    }
    public static void b(com.inmobi.media.m6 a0) {
    }
    public static void c(com.inmobi.media.m6 a0) {
    }
    public static void d(com.inmobi.media.m6 a0) {
    }
    public static void e(com.inmobi.media.m6 a0) {
    }
}
