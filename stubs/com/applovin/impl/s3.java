// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class s3 {
    public static void a(com.applovin.impl.s3 a0) {
    }
    public static void b(com.applovin.impl.s3 a0, android.webkit.WebView a1) {
    }
    public static void c(com.applovin.impl.s3 a0) {
    }
    public static void d(com.applovin.impl.s3 a0, java.lang.String a1, java.lang.Runnable a2) {
    }
    public static void e(com.applovin.impl.s3 a0) {
    }
    public static void f(com.applovin.impl.s3 a0, java.lang.String a1) {
    }
    public static void g(com.applovin.impl.s3 a0, android.view.View a1, java.util.List a2) {
    }
}
