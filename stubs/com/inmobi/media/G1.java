// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class G1 {
    public static void a(com.inmobi.media.G1 a0) {
    }
}
