// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads;

public class NativeAd {
    public static void a(com.vungle.ads.NativeAd a0, android.view.View a1) {
    }
    public static void b(com.vungle.ads.NativeAd a0, android.view.View a1) {
    }
}
