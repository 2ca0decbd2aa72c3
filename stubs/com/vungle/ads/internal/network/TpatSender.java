// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(com.vungle.ads.internal.network.TpatSender a0, com.vungle.ads.internal.network.TpatRequest a1, java.lang.String a2, boolean a3) {
    }
}
