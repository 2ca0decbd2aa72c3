// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.privacy.cmp;

public class a {
    public static void a(com.applovin.impl.g0 a0, com.applovin.impl.privacy.cmp.a.a_2 a1, com.applovin.impl.privacy.cmp.a a2, com.google.android.ump.FormError a3) {
    }
    public static void b(com.applovin.impl.privacy.cmp.a a0, com.applovin.impl.privacy.cmp.a.a_2 a1, com.google.android.ump.FormError a2) {
    }
    public static void e(com.applovin.impl.privacy.cmp.a a0, com.applovin.impl.privacy.cmp.a.a_2 a1, com.google.android.ump.FormError a2, com.applovin.impl.g0 a3, com.google.android.ump.ConsentForm a4) {
    }
    public static void f(com.applovin.impl.privacy.cmp.a a0, com.applovin.impl.privacy.cmp.a.a_2 a1, com.google.android.ump.ConsentForm a2) {
    }
    public static void h(com.applovin.impl.privacy.cmp.a a0, com.applovin.impl.privacy.cmp.a.a_2 a1, com.google.android.ump.FormError a2) {
    }

    public static class a_2 {
    }
}
