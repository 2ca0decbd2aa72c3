// Stand-in for a Vungle/Liftoff SDK internal (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.protos;

public class Sdk {

    public static class SDKError {

        public static class Reason {
        }
    }

    public static class SDKMetric {

        public static class SDKMetricType {
        }
    }
}
