// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class h2 {
    public static void a(com.applovin.impl.h2 a0, android.content.Context a1) {
    }
    public static void c(com.applovin.impl.h2 a0, com.applovin.impl.sdk.ad.b a1) {
    }
    public static void d(com.applovin.impl.h2 a0, com.applovin.sdk.AppLovinAd a1) {
    }
    public static void f(com.applovin.impl.h2 a0, int a1) {
    }
}
