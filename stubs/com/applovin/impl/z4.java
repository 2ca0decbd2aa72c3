// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class z4 {
    public static void e(com.applovin.impl.z4 a0) {
    }
}
