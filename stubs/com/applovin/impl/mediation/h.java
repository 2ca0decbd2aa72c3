// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.mediation;

public class h {
    public static void a(com.applovin.impl.mediation.h a0, android.view.ViewGroup a1, androidx.lifecycle.Lifecycle a2, android.app.Activity a3) {
    }
    public static void e(com.applovin.impl.mediation.h a0, android.view.ViewGroup a1, androidx.lifecycle.Lifecycle a2, android.app.Activity a3) {
    }
    public static void f(com.applovin.impl.mediation.h a0, java.lang.Runnable a1) {
    }
    public static void k(com.applovin.impl.mediation.h a0) {
    }
    public static void p(com.applovin.impl.mediation.h a0, com.applovin.mediation.adapter.MaxSignalProvider a1, com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters a2, android.app.Activity a3, com.applovin.impl.r4 a4, com.applovin.impl.g4 a5) {
    }
    public static void q(com.applovin.impl.mediation.h a0, com.applovin.impl.q2 a1, java.lang.Runnable a2) {
    }
    public static void r(com.applovin.impl.mediation.h a0, java.lang.String a1, java.lang.Runnable a2) {
    }
}
