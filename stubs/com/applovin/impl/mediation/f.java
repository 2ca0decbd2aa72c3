// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.mediation;

public class f {
    public static void b(com.applovin.impl.g4 a0, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus a1, java.lang.String a2) {
    }
}
