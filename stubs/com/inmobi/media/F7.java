// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class F7 {
    public static boolean a(android.view.View a0, android.view.MotionEvent a1) {
        return false;
    }
}
