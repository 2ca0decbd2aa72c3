// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class i {
    public static void b(com.applovin.impl.sdk.i.a a0, int a1) {
    }

    public static class a {
    }
}
