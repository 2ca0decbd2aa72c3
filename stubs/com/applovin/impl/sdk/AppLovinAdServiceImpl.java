// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void a(com.applovin.impl.sdk.AppLovinAdServiceImpl a0, com.applovin.sdk.AppLovinAdLoadListener a1, org.json.JSONObject a2, com.applovin.impl.t a3, com.applovin.impl.sdk.ad.b a4) {
    }
    public static void b(com.applovin.impl.sdk.AppLovinAdServiceImpl a0, com.applovin.impl.sdk.AppLovinError a1, com.applovin.sdk.AppLovinAdLoadListener a2) {
    }
    public static void e(com.applovin.sdk.AppLovinAdLoadListener a0, com.applovin.impl.sdk.ad.b a1) {
    }
    public static void f(com.applovin.impl.sdk.AppLovinAdServiceImpl a0, com.applovin.sdk.AppLovinAd a1, com.applovin.sdk.AppLovinAdLoadListener a2) {
    }
}
