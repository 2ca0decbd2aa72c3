// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class k2 {
    public void notifyDataSetChanged() {
    }

    public static interface a {
        default void a(com.applovin.impl.d2 a0, com.applovin.impl.j2 a1) {
        }
    }
}
