// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

/**
 * Each static method has an empty body, so calls return at once and change nothing.
 */
public class r1 {
    public static void d(com.applovin.impl.adview.g a0, java.lang.Runnable a1) {
    }
    public static void e(com.applovin.impl.r1 a0, android.view.View a1) {
    }
    public static void g(com.applovin.impl.r1 a0) {
    }
    public static void h(com.applovin.impl.r1 a0, java.lang.String a1) {
    }
    public static void i(com.applovin.impl.adview.g a0, java.lang.Runnable a1) {
    }
    public static void j(com.applovin.impl.r1 a0) {
    }
    public static void k(com.applovin.impl.r1 a0, java.lang.String a1) {
    }
    public static void l(com.applovin.impl.r1 a0, boolean a1, java.lang.Void a2, java.lang.Void a3) {
    }
    public static void m(com.applovin.impl.adview.g a0, java.lang.Runnable a1) {
    }
    public static void n(com.applovin.impl.r1 a0, android.view.View a1) {
    }
    public static void o(com.applovin.impl.r1 a0, com.applovin.impl.b a1, com.applovin.impl.g4 a2) {
    }
}
