// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal;

public class VungleInternal {
    public static void a(com.vungle.ads.BidTokenCallback a0, kotlin.Lazy a1) {
    }
    public static java.lang.Object b(kotlin.Lazy a0) {
        return null;
    }
}
