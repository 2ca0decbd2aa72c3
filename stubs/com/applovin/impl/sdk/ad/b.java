// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk.ad;

/**
 * Each static method ignores its arguments and returns null, so callers never get a real value
 * from this stub, and any code that dereferences a result throws NullPointerException.
 */
public class b {
    public static java.lang.Object A(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object B(com.applovin.impl.sdk.ad.b a0, org.json.JSONArray a1) {
        return null;
    }
    public static java.lang.Object D(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object E(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object F(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object G(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object H(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object I(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object J(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object a(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object d(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object e(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object f(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object g(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object h(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object u(com.applovin.impl.v4 a0) {
        return null;
    }
    public static java.lang.Object v(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object w(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object x(com.applovin.impl.sdk.ad.b a0, com.applovin.impl.v4 a1) {
        return null;
    }
    public static java.lang.Object y(com.applovin.impl.v4 a0) {
        return null;
    }
}
