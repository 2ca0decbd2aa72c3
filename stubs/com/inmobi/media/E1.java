// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class E1 {
    public static void a(com.inmobi.media.E1 a0) {
    }
    public static void a(com.inmobi.media.E1 a0, android.widget.RelativeLayout a1) {
    }
    public static void a(com.inmobi.media.E1 a0, com.inmobi.ads.AdMetaInfo a1) {
    }
    public static void b(com.inmobi.media.E1 a0, com.inmobi.ads.AdMetaInfo a1) {
    }
}
