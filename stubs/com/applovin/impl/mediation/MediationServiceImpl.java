// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void a(com.applovin.impl.mediation.MediationServiceImpl a0, com.applovin.impl.mediation.h a1, java.lang.String a2, com.applovin.impl.mediation.MaxAdapterParametersImpl a3, com.applovin.impl.q2 a4, android.app.Activity a5, com.applovin.impl.mediation.ads.a.a_2 a6) {
    }
    public static void e(com.applovin.impl.mediation.MediationServiceImpl a0, com.applovin.impl.g4 a1, com.applovin.impl.mediation.h a2, com.applovin.impl.mediation.MaxAdapterParametersImpl a3, com.applovin.impl.r4 a4, android.app.Activity a5) {
    }
    public static void h(com.applovin.impl.mediation.MediationServiceImpl a0, com.applovin.impl.t2 a1, com.applovin.impl.mediation.h a2, android.view.ViewGroup a3, androidx.lifecycle.Lifecycle a4, android.app.Activity a5, com.applovin.impl.mediation.ads.a.a_2 a6) {
    }

    public static class b {
        public static void a(com.applovin.impl.mediation.MediationServiceImpl.b a0, com.applovin.mediation.MaxAd a1) {
        }
    }
}
