// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Oe {
    public static void a(com.inmobi.media.Oe a0) {
    }
}
