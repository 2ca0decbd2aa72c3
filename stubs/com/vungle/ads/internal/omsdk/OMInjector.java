// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(com.vungle.ads.internal.omsdk.OMInjector a0) {
    }
}
