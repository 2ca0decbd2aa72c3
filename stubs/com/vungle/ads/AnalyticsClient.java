// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads;

public class AnalyticsClient {
    public static void a(com.vungle.ads.internal.executor.VungleThreadPoolExecutor a0) {
    }
    public static void b() {
    }
    public static void c(com.vungle.ads.internal.protos.Sdk.SDKError.Reason a0, java.lang.String a1, com.vungle.ads.internal.util.LogEntry a2) {
    }
    public static void d(com.vungle.ads.internal.protos.Sdk.SDKMetric.SDKMetricType a0, long a1, com.vungle.ads.internal.util.LogEntry a2, java.lang.String a3) {
    }
}
