// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class c {
    public static void a(com.applovin.impl.sdk.c a0, com.applovin.impl.sdk.ad.b a1, com.applovin.impl.sdk.c.b a2) {
    }

    public static class a {
    }

    public static interface b {
        default void a(com.applovin.impl.sdk.c.a a0) {
        }
    }

    public static interface c_2 {
        default void a(com.applovin.impl.sdk.ad.b a0) {
        }
    }
}
