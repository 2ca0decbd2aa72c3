// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class d {

    public static interface b {
        default void a(android.app.Activity a0) {
        }
    }
}
