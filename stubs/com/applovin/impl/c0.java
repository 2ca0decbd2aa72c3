// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class c0 {
    public static void a(com.applovin.impl.c0 a0, boolean a1, java.lang.Runnable a2) {
    }
}
