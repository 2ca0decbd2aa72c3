// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Pd {
    public static void c(java.lang.String a0, java.util.Map a1, com.inmobi.media.Td a2) {
    }
}
