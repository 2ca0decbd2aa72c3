// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.load;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(com.vungle.ads.internal.load.DefaultAdLoader a0, java.lang.Throwable a1) {
    }
    public static void b(com.vungle.ads.internal.load.DefaultAdLoader a0, com.vungle.ads.internal.model.Placement a1, com.vungle.ads.internal.network.Response a2) {
    }
}
