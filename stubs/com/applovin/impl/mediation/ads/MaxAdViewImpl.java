// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void c(com.applovin.impl.mediation.ads.MaxAdViewImpl a0, com.applovin.impl.s2 a1) {
    }
    public static void k(com.applovin.impl.mediation.ads.MaxAdViewImpl a0) {
    }
    public static void l(com.applovin.impl.mediation.ads.MaxAdViewImpl a0, com.applovin.impl.s2 a1) {
    }
    public static void m(com.applovin.impl.mediation.ads.MaxAdViewImpl a0, com.applovin.impl.mediation.ads.a.a_2 a1, com.applovin.impl.h a2) {
    }
    public static void n(com.applovin.impl.mediation.ads.MaxAdViewImpl a0) {
    }
}
