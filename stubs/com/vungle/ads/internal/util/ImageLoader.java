// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void a(java.lang.String a0, kotlin.jvm.functions.Function1 a1) {
    }
    public static void b(java.lang.String a0, kotlin.jvm.functions.Function2 a1) {
    }
}
