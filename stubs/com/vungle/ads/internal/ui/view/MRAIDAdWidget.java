// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.ui.view;

public class MRAIDAdWidget {
    public static boolean a(com.vungle.ads.internal.ui.view.MRAIDAdWidget a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
}
