// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class s1 {
    public static void D(com.applovin.impl.s1 a0) {
    }
    public static void E(com.applovin.impl.s1 a0) {
    }
    public static void F(com.applovin.impl.s1 a0) {
    }
}
