// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, java.lang.String a1) {
    }
    public static void e(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, java.lang.String a1, java.lang.String a2, android.app.Activity a3, android.view.ViewGroup a4, androidx.lifecycle.Lifecycle a5) {
    }
    public static void f(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, java.lang.String a1) {
    }
    public static void h(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0, java.lang.String a1) {
    }
    public static void i(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl a0) {
    }

    public static class b {
        public static void a(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0, java.lang.String a1, com.applovin.mediation.MaxError a2) {
        }
        public static void b(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0, com.applovin.mediation.MaxAd a1) {
        }
        public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0, com.applovin.mediation.MaxAd a1, boolean a2, com.applovin.impl.t2 a3, com.applovin.mediation.MaxError a4) {
        }
        public static void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0) {
        }
        public static void e(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0, com.applovin.mediation.MaxAd a1) {
        }
        public static void f(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b a0, com.applovin.impl.t2 a1) {
        }
    }
}
