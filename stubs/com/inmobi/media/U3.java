// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class U3 {
    public static void a(java.lang.Integer a0, android.content.Context a1) {
    }
    public static void a(java.util.Map a0, android.content.Context a1) {
    }
    public static void b(android.view.WindowInsets a0, android.content.Context a1) {
    }
}
