// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class d0 {
    public static void a(com.applovin.impl.d0 a0, android.view.View a1) {
    }
    public static void i(com.applovin.impl.d0 a0) {
    }
    public static void j(com.applovin.impl.d0 a0) {
    }

    public static interface c {
        default void a(boolean a0, java.lang.Object a1, java.lang.Object a2) {
        }
    }
}
