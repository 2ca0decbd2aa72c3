// Stand-in for a Mintegral SDK internal (not on the class path): only what unnamed/ calls.
package com.mbridge.msdk.foundation.tools;

public class p0 {
    public static void a(java.lang.String a0, java.lang.String a1) {
    }
    public static void b(java.lang.String a0, java.lang.String a1) {
    }
}
