// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class o {
    public static void b(com.applovin.impl.m a0, com.applovin.impl.d2 a1, com.applovin.impl.sdk.k a2, com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity a3) {
    }
    public static void c(com.applovin.impl.m a0, com.applovin.impl.d2 a1, com.applovin.impl.sdk.k a2, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity a3) {
    }
}
