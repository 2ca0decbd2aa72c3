// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class V8 {
    public static void A(com.inmobi.media.V8 a0) {
    }
    public static void B(com.inmobi.media.V8 a0, boolean a1) {
    }
    public static void C(com.inmobi.media.V8 a0, com.inmobi.ads.AdMetaInfo a1) {
    }
    public static void x(com.inmobi.media.V8 a0, com.inmobi.ads.AdMetaInfo a1) {
    }
    public static void y(com.inmobi.media.V8 a0) {
    }
    public static void z(com.inmobi.media.V8 a0) {
    }
}
