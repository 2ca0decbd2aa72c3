// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class r {
    public static void a(com.applovin.impl.sdk.r a0, java.lang.String a1) {
    }
    public static void b(com.applovin.impl.sdk.r a0, java.util.List a1, android.view.InputEvent a2) {
    }
    public static void c(com.applovin.impl.sdk.r a0, boolean a1, long a2) {
    }
    public static void d(com.applovin.impl.sdk.r a0, android.adservices.topics.GetTopicsRequest a1) {
    }
    public static void e(com.applovin.impl.sdk.r a0, java.util.List a1) {
    }
}
