// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void b(com.vungle.ads.internal.VungleInitializer a0) {
    }
}
