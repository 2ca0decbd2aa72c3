// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class D9 {
    public static void a(com.inmobi.media.Q8 a0, com.inmobi.media.T8 a1) {
    }
}
