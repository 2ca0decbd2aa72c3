// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Ma {
    public static void a(com.inmobi.media.Ma a0, com.inmobi.media.za a1) {
    }
}
