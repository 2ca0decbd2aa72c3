// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class w4 {
    public static void a(com.applovin.impl.w4 a0, java.lang.Thread a1, long a2) {
    }
}
