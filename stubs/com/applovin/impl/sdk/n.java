// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class n {
    public static void a(com.applovin.impl.sdk.n a0, java.lang.Long a1, java.lang.Object a2) {
    }
    public static void b(com.applovin.impl.sdk.n a0, java.lang.Long a1) {
    }
}
