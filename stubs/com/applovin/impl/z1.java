// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class z1 {
    public static void b(com.applovin.impl.z1 a0, com.applovin.impl.y1 a1, java.util.List a2) {
    }
}
