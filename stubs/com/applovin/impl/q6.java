// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class q6 {
    public static void a(com.applovin.impl.q6 a0, com.applovin.impl.sdk.k a1, com.applovin.impl.d2 a2, com.applovin.impl.j2 a3) {
    }
}
