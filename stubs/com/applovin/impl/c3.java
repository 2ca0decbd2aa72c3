// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class c3 {
    public static void b(com.applovin.impl.c3 a0, android.content.Context a1) {
    }
}
