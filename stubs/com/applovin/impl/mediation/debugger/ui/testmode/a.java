// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a {
    public static void a(com.applovin.impl.mediation.debugger.ui.testmode.a a0, android.view.View a1) {
    }
    public static void b(com.applovin.impl.mediation.debugger.ui.testmode.a a0, android.view.View a1) {
    }
    public static void c(com.applovin.impl.mediation.debugger.ui.testmode.a a0, android.view.View a1) {
    }
    public static void d(com.applovin.impl.mediation.debugger.ui.testmode.a a0, android.view.View a1) {
    }
}
