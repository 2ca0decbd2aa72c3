// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class T7 {
    public static void a(com.inmobi.media.T7 a0) {
    }
    public static void b(com.inmobi.media.T7 a0) {
    }
    public static void d(com.inmobi.media.T7 a0) {
    }
}
