// Stand-in for an AppLovin SDK class (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer a0, int a1) {
    }
    public static void b(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer a0, int a1, java.util.Collection a2) {
    }
    public static void c(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer a0) {
    }
}
