// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class k {
    public static void a(com.applovin.impl.sdk.k a0, com.applovin.sdk.AppLovinSdk.SdkInitializationListener a1) {
    }
    public static void b(com.applovin.impl.sdk.k a0, java.lang.String a1) {
    }
    public static void i(com.applovin.impl.sdk.k a0) {
    }
    public static void j(com.applovin.impl.sdk.k a0) {
    }
    public static void k(com.applovin.impl.sdk.k a0) {
    }
    public static void l(com.applovin.impl.sdk.k a0) {
    }
    public static void m(com.applovin.impl.sdk.k a0, com.applovin.sdk.AppLovinSdk.SdkInitializationListener a1) {
    }
    public static void n(com.applovin.impl.sdk.k a0, com.applovin.sdk.AppLovinSdkInitializationConfiguration a1) {
    }
}
