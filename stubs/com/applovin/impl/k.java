// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class k {
    public static void b(com.applovin.impl.j2 a0, com.applovin.impl.m a1, com.applovin.impl.n a2, com.applovin.impl.sdk.k a3, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity a4) {
    }
    public static void c(com.applovin.impl.k a0, com.applovin.impl.sdk.k a1, com.applovin.impl.m a2, com.applovin.impl.n a3, com.applovin.impl.d2 a4, com.applovin.impl.j2 a5) {
    }
    public static void d(com.applovin.impl.k a0, android.content.DialogInterface a1) {
    }
}
