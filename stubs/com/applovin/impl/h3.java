// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class h3 {

    public static interface a {
        default java.lang.Object a(java.lang.Object a0) {
            return null;
        }
    }
}
