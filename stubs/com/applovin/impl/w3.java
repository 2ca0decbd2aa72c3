// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class w3 {
    public static void a(com.applovin.impl.w3 a0) {
    }
    public static void b(com.applovin.impl.w3 a0) {
    }
}
