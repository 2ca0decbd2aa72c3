// Stand-in for an AppLovin SDK class (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void b(com.applovin.mediation.nativeAds.MaxNativeAd a0, android.view.View a1) {
    }
    public static void c(com.applovin.mediation.nativeAds.MaxNativeAdView a0) {
    }
}
