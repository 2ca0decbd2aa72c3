// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class q2 {
    public static java.lang.Object t(com.applovin.impl.q2 a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object u(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object v(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object w(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object x(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object y(com.applovin.impl.v4 a0) {
        return null;
    }
}
