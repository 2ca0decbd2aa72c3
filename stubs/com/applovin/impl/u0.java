// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class u0 {
    public static void b(com.applovin.impl.u0 a0, com.applovin.impl.q0 a1, android.app.Activity a2) {
    }
}
