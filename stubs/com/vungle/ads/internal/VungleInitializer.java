// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void a(android.content.Context a0, java.lang.String a1, com.vungle.ads.internal.VungleInitializer a2, kotlin.Lazy a3) {
    }
    public static void b(com.vungle.ads.internal.VungleInitializer a0) {
    }
}
