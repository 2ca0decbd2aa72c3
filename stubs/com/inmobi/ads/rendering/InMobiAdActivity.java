// Stand-in for an InMobi SDK class (not on the class path): only what unnamed/ calls.
package com.inmobi.ads.rendering;

/**
 * Methods do nothing or return false; real setShowWhenLocked, from Activity, affects lock-screen
 * display.
 */
public class InMobiAdActivity {
    public static void a(com.inmobi.ads.rendering.InMobiAdActivity a0) {
    }
    public static boolean a(com.inmobi.ads.rendering.InMobiAdActivity a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
    public static boolean b(com.inmobi.ads.rendering.InMobiAdActivity a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
    public static boolean c(com.inmobi.ads.rendering.InMobiAdActivity a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
    public static boolean d(com.inmobi.ads.rendering.InMobiAdActivity a0, android.view.View a1, android.view.MotionEvent a2) {
        return false;
    }
    public void setShowWhenLocked(boolean a0) {
    }
}
