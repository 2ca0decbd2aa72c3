// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(com.vungle.ads.internal.load.BaseAdLoader a0) {
    }
}
