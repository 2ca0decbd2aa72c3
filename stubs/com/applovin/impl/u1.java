// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class u1 {
    public static void X(com.applovin.impl.u1 a0, android.app.Activity a1, com.applovin.impl.sdk.k a2, android.view.View a3) {
    }
}
