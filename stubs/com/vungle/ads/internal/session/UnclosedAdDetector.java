// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void a(com.vungle.ads.internal.session.UnclosedAdDetector a0, java.lang.String a1) {
    }
    public static java.lang.Object b(com.vungle.ads.internal.session.UnclosedAdDetector a0) {
        return null;
    }
    public static void c(com.vungle.ads.internal.session.UnclosedAdDetector a0) {
    }
}
