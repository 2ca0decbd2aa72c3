// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class q5 {
    public static void e(com.applovin.impl.q5 a0) {
    }
}
