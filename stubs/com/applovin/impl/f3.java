// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class f3 {
    public static void d(com.applovin.impl.f3 a0) {
    }
    public void h() {
    }
}
