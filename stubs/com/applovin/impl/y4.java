// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class y4 {
    public static void e(com.applovin.impl.y4 a0, com.applovin.impl.a3 a1) {
    }
}
