// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk.network;

public class b {
    public static void d(com.applovin.impl.sdk.network.b a0) {
    }
    public static void e(com.applovin.impl.sdk.network.b a0, com.applovin.impl.sdk.network.d a1, com.applovin.sdk.AppLovinPostbackListener a2) {
    }
}
