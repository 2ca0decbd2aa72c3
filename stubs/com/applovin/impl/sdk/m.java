// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class m {
    public static void a(com.applovin.impl.sdk.m a0, com.applovin.impl.sdk.ad.b a1, android.content.Context a2) {
    }
    public static void b(com.applovin.impl.sdk.m a0, com.applovin.impl.sdk.ad.b a1, android.content.Context a2) {
    }
}
