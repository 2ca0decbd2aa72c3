// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class t7 {
    public static void a(com.applovin.impl.t7 a0, java.lang.ref.WeakReference a1) {
    }
}
