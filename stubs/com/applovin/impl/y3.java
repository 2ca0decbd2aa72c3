// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class y3 {
    public static void i(com.applovin.impl.y3 a0) {
    }
    public static void j(com.applovin.impl.y3 a0, boolean a1) {
    }
    public static void k(com.applovin.impl.y3 a0) {
    }
    public static void l(com.applovin.impl.y3 a0) {
    }
    public static void m(com.applovin.impl.y3 a0) {
    }
    public static void n(com.applovin.impl.y3 a0) {
    }
    public static void o(com.applovin.impl.y3 a0) {
    }
    public static void q(com.applovin.impl.y3 a0) {
    }
    public static void r(com.applovin.impl.y3 a0) {
    }
    public static void s(com.applovin.impl.y3 a0) {
    }
    public static void t(com.applovin.impl.y3 a0) {
    }
    public static void u(com.applovin.impl.y3 a0) {
    }
}
