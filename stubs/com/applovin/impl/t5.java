// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class t5 {
    public static void h(com.applovin.impl.t5 a0) {
    }
    public static void i(com.applovin.impl.t5 a0, com.applovin.impl.mediation.MaxErrorImpl a1) {
    }
}
