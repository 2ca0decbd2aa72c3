// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class j5 {
    public static void a(com.inmobi.media.Y3 a0) {
    }
}
