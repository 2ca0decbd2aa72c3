// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class l4 {
    public static com.applovin.impl.l4 a(java.lang.String a0, java.lang.Long a1) {
        return null;
    }
}
