// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.adview;

public class a {
    public static void a(com.applovin.impl.adview.a a0, android.view.MotionEvent a1) {
    }
    public static void d(android.webkit.WebView a0) {
    }
    public static void k(com.applovin.impl.adview.a a0) {
    }
    public static void l(com.applovin.impl.adview.a a0) {
    }
    public static void m(com.applovin.impl.adview.a a0) {
    }
    public static void n(com.applovin.impl.adview.a a0) {
    }
    public static void o(com.applovin.impl.adview.a a0, java.lang.String a1, java.lang.String a2) {
    }
    public static void p(com.applovin.impl.adview.a a0, com.applovin.sdk.AppLovinAd a1) {
    }
    public static void q(com.applovin.impl.adview.a a0) {
    }
    public static void r(com.applovin.impl.adview.a a0, int a1) {
    }
    public static void s(com.applovin.impl.adview.a a0, android.content.DialogInterface a1) {
    }
    public static void t(com.applovin.impl.adview.a a0, android.webkit.WebView a1) {
    }
    public static void u(com.applovin.impl.adview.a a0) {
    }
}
