// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class kc {
    public static void a(com.inmobi.media.lc a0, com.inmobi.media.Cc a1, boolean a2) {
    }
    public static void a(com.inmobi.media.tf a0, com.inmobi.media.Cc a1, com.inmobi.media.lc a2, com.inmobi.media.ec a3) {
    }
    public static void b(com.inmobi.media.tf a0, com.inmobi.media.Cc a1, com.inmobi.media.lc a2, com.inmobi.media.ec a3) {
    }
}
