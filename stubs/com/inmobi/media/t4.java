// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class t4 {
    public static void a(com.inmobi.media.t4 a0, java.lang.Object a1, boolean a2) {
    }
}
