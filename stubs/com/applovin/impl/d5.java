// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class d5 {
    public static void e(com.applovin.impl.d5 a0, com.applovin.impl.r4 a1, com.applovin.impl.q4.a a2) {
    }
}
