// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Ia {
    public static void a(com.inmobi.media.Ia a0, java.lang.String a1) {
    }
}
