// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class z0 {
    public static void a(com.applovin.impl.z0 a0, android.view.View a1, android.widget.FrameLayout a2) {
    }
    public static void d(com.applovin.impl.z0 a0) {
    }
    public static void f(com.applovin.impl.z0 a0) {
    }
    public static void g(com.applovin.impl.z0 a0, android.view.View a1) {
    }
    public static void i(com.applovin.impl.z0 a0) {
    }
}
