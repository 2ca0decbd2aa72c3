// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class x6 {
    public static void b(com.applovin.impl.sdk.k a0, java.lang.String a1, com.applovin.impl.sdk.ad.b a2) {
    }
}
