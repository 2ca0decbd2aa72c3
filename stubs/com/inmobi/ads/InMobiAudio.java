// Stand-in for an InMobi SDK class (not on the class path): only what unnamed/ calls.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(com.inmobi.ads.InMobiAudio a0) {
    }
}
