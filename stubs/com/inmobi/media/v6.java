// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class v6 {
    public static void a(com.inmobi.media.ec a0, boolean a1, com.inmobi.media.v6 a2, java.lang.String a3) {
    }
    public static void a(com.inmobi.media.ec a0, com.inmobi.media.v6 a1, java.lang.String a2) {
    }
    public static void a(com.inmobi.media.v6 a0, int a1) {
    }
    public static void a(com.inmobi.media.v6 a0, java.lang.String a1) {
    }
    public static void b(com.inmobi.media.ec a0, boolean a1, com.inmobi.media.v6 a2, java.lang.String a3) {
    }
    public static void b(com.inmobi.media.v6 a0, java.lang.String a1) {
    }
    public static void c(com.inmobi.media.v6 a0, java.lang.String a1) {
    }
}
