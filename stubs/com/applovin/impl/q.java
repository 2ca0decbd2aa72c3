// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class q {
    public static void a(com.applovin.impl.q a0, android.view.View a1) {
    }
    public static void b(com.applovin.impl.q a0, android.view.View a1) {
    }
}
