// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static java.lang.Object a(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static void w(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0) {
    }
    public static java.lang.Object x(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl a0, org.json.JSONArray a1) {
        return null;
    }
}
