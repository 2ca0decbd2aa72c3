// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class e2 {
    public static void c(com.applovin.impl.sdk.k a0) {
    }
}
