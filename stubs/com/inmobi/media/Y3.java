// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Y3 {
    public static boolean a(com.inmobi.media.Y3 a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
    public static boolean b(com.inmobi.media.Y3 a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
    public static boolean c(com.inmobi.media.Y3 a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
    public static boolean d(com.inmobi.media.Y3 a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
}
