// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class w1 {
    public static void c(com.applovin.impl.adview.l a0, long a1) {
    }
    public static void d(com.applovin.impl.adview.l a0, long a1) {
    }
}
