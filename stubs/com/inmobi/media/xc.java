// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class xc {
    public static void a(com.inmobi.media.xc a0, com.inmobi.media.yc a1) {
    }
}
