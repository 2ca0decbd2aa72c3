// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.mediation.ads;

public class a {
    public static void b(java.lang.String a0, java.lang.String a1, com.applovin.mediation.MaxAdFormat a2, java.lang.String a3, com.applovin.impl.sdk.k a4, java.lang.String a5) {
    }

    public static class a_2 {
    }
}
