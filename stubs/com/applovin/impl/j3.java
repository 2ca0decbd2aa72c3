// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class j3 {
    public static java.lang.Object b(java.lang.Long a0) {
        return null;
    }
    public static java.lang.Object c(java.lang.Long a0, java.lang.Long a1) {
        return null;
    }
}
