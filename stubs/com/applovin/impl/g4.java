// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class g4 {
    public static void a(com.applovin.impl.g4 a0, java.util.concurrent.Executor a1, com.applovin.impl.g4.b a2) {
    }
    public static void b(java.lang.Runnable a0, boolean a1, java.lang.Object a2, java.lang.Object a3) {
    }
    public static void c(com.applovin.impl.g4 a0, com.applovin.impl.g4.b a1) {
    }
    public static void d(com.applovin.impl.g4.a a0, boolean a1, java.lang.Object a2, java.lang.Object a3) {
    }

    public static interface a {
    }

    public static interface b {
        default void a(android.view.View a0) {
        }
        default void a(boolean a0, java.lang.Object a1, java.lang.Object a2) {
        }
    }
}
