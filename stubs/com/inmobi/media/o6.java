// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class o6 {
    public static void A(com.inmobi.media.o6 a0) {
    }
    public static void B(com.inmobi.media.o6 a0) {
    }
    public static void z(com.inmobi.media.o6 a0) {
    }
}
