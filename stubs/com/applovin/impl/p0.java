// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class p0 {
    public static void a(com.applovin.impl.p0 a0, android.app.Activity a1) {
    }
    public static void b(com.applovin.impl.p0 a0, android.net.Uri a1, android.content.DialogInterface a2, int a3) {
    }
    public static void c(com.applovin.impl.p0 a0, com.applovin.impl.p0.b a1) {
    }
    public static void d(com.applovin.impl.p0 a0, com.applovin.impl.p0.c a1, com.applovin.impl.p0.b a2) {
    }

    public static class b {
    }

    public static interface c {
        default void a(com.applovin.impl.p0.b a0) {
        }
    }
}
