// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Se {
    public static void b(com.inmobi.media.h a0, com.inmobi.commons.core.configs.AdConfig a1, com.inmobi.media.Te a2, com.inmobi.media.z5 a3) {
    }
}
