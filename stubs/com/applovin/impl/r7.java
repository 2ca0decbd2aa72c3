// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class r7 {
    public static android.view.WindowInsets b(com.applovin.impl.sdk.k a0, android.view.View a1, android.view.WindowInsets a2) {
        return null;
    }
}
