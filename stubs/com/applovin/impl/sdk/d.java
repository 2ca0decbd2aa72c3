// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class d {
    public static void a(com.applovin.impl.sdk.d a0, com.applovin.impl.sdk.d.a a1, com.applovin.impl.sdk.c.a a2, com.applovin.impl.t a3, com.applovin.impl.sdk.ad.b a4, java.lang.String a5) {
    }
    public static void b(com.applovin.impl.sdk.d a0, com.applovin.impl.sdk.c.a a1) {
    }
    public static void c(com.applovin.impl.sdk.d a0) {
    }
    public static void d(com.applovin.impl.sdk.d a0) {
    }

    public static interface a {
        default void a(com.applovin.impl.sdk.ad.b a0, java.lang.String a1) {
        }
    }
}
