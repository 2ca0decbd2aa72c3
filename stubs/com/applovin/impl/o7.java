// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class o7 {
    public static int b(com.applovin.impl.p7 a0, com.applovin.impl.p7 a1) {
        return 0;
    }
}
