// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class c2 {
    public static void a(com.applovin.impl.c2 a0, android.content.DialogInterface a1, int a2) {
    }
    public static void b(com.applovin.impl.c2 a0) {
    }
    public static void c(com.applovin.impl.c2 a0) {
    }
    public static void d(com.applovin.impl.c2 a0, android.content.DialogInterface a1, int a2) {
    }
}
