// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class p {
    public static void b(com.applovin.impl.m a0, com.applovin.impl.sdk.k a1, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity a2) {
    }
    public static void c(com.applovin.impl.m a0, com.applovin.impl.sdk.k a1, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity a2) {
    }
}
