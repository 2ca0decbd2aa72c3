// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    public static void b(com.vungle.ads.internal.platform.AndroidPlatform a0, androidx.core.util.Consumer a1) {
    }
}
