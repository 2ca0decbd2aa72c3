// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class v1 {
    public static void D(com.applovin.impl.v1 a0) {
    }
    public static boolean E(android.view.View a0, android.view.MotionEvent a1) {
        return false;
    }
    public static void F(com.applovin.impl.v1 a0, java.lang.String a1) {
    }
    public static void G(com.applovin.impl.v1 a0) {
    }
    public static void H(com.applovin.impl.v1 a0) {
    }
    public static void I(com.applovin.impl.v1 a0, boolean a1, long a2) {
    }
    public static void J(com.applovin.impl.v1 a0) {
    }
    public static void K(com.applovin.impl.v1 a0) {
    }
    public static void L(com.applovin.impl.v1 a0) {
    }
    public static void M(com.applovin.impl.v1 a0) {
    }
}
