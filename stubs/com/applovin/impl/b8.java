// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class b8 {
    public static void d(android.webkit.WebView a0, java.lang.String a1) {
    }
    public static void e(android.webkit.WebView a0) {
    }
    public static void f(android.webkit.WebView a0, java.lang.String a1) {
    }
}
