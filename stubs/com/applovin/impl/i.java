// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class i {
    public static void a(com.applovin.impl.i a0, com.applovin.impl.i.b a1, java.lang.String a2, java.lang.String a3) {
    }

    public static class b {
    }
}
