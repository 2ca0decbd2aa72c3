// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.adview;

public class b {
    public static boolean b(com.applovin.impl.adview.b a0, android.view.View a1) {
        return false;
    }
    public static boolean c(android.view.View a0, android.view.MotionEvent a1) {
        return false;
    }
}
