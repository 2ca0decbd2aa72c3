// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class l {
    public static void a(com.applovin.impl.sdk.l a0, com.applovin.sdk.AppLovinBidTokenCollectionListener a1) {
    }
    public static void b(com.applovin.impl.sdk.l a0) {
    }
}
