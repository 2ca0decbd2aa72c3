// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class R1 {
    public static void x(com.inmobi.media.R1 a0, int a1) {
    }
    public static void y(com.inmobi.media.R1 a0, com.inmobi.ads.AdMetaInfo a1) {
    }
    public static void z(com.inmobi.media.R1 a0, com.inmobi.ads.AdMetaInfo a1) {
    }
}
