// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class b1 {
    public static void a(com.inmobi.media.i8 a0, android.view.View a1, android.animation.ValueAnimator a2) {
    }
    public static void b(com.inmobi.media.i8 a0, android.view.View a1, android.animation.ValueAnimator a2) {
    }
}
