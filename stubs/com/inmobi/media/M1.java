// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class M1 {
    public static void a(com.inmobi.media.M1 a0, com.inmobi.media.ec a1, int a2) {
    }
    public static void c(com.inmobi.media.M1 a0) {
    }
    public static void d(com.inmobi.media.M1 a0) {
    }
    public static void e(com.inmobi.media.M1 a0) {
    }
    public static void f(com.inmobi.media.M1 a0) {
    }
    public static void g(com.inmobi.media.M1 a0) {
    }
}
