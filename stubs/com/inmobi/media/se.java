// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class se {
    public static void a(com.inmobi.media.se a0, java.lang.Object a1) {
    }
}
