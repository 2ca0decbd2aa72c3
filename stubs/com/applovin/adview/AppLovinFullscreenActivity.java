// Stand-in for an AppLovin SDK class (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(com.applovin.adview.AppLovinFullscreenActivity a0, com.applovin.impl.h2 a1) {
    }
    public static void b(com.applovin.adview.AppLovinFullscreenActivity a0) {
    }
    public static void c(com.applovin.adview.AppLovinFullscreenActivity a0, java.lang.Long a1) {
    }
}
