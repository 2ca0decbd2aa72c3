// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class a7 {
    public static void c() {
    }
    public static void c(android.content.Context a0, java.lang.String a1) {
    }
}
