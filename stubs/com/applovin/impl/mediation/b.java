// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.mediation;

public class b {
    public static void a(com.applovin.impl.mediation.b a0, com.applovin.impl.t2 a1) {
    }
}
