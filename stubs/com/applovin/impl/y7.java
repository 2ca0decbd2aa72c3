// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class y7 {
    public static void c(com.applovin.impl.y7 a0, android.webkit.WebView a1) {
    }
    public static void d(com.applovin.impl.y7 a0) {
    }
    public static void e(com.applovin.impl.y7 a0, java.lang.String a1) {
    }
    public static void f(com.applovin.impl.y7 a0, com.applovin.impl.sdk.network.e a1, com.applovin.sdk.AppLovinPostbackListener a2) {
    }
}
