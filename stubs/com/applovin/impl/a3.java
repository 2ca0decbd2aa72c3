// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class a3 {
    public static java.lang.Object h(com.applovin.impl.v4 a0) {
        return null;
    }
}
