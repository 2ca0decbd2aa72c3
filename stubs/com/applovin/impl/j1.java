// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class j1 {
    public static void a(com.applovin.impl.j1 a0, android.view.View a1) {
    }
}
