// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class J6 {
    public static void a(java.util.LinkedHashMap a0, com.inmobi.media.F6 a1) {
    }
}
