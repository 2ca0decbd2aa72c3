// Stand-in for an InMobi SDK class (not on the class path): only what unnamed/ calls.
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner a0, kotlin.jvm.functions.Function0 a1) {
    }
}
