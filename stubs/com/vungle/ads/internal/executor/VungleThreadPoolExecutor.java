// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static void a(com.vungle.ads.internal.executor.VungleThreadPoolExecutor a0) {
    }
    public static void b(com.vungle.ads.internal.executor.VungleThreadPoolExecutor a0) {
    }
    public static void c(com.vungle.ads.internal.executor.VungleThreadPoolExecutor a0) {
    }

    public static class Companion {
        public static java.lang.Object a(java.util.concurrent.Callable a0, kotlin.jvm.functions.Function0 a1) {
            return null;
        }
    }
}
