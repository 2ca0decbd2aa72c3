// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class D8 {
    public static void a(com.inmobi.media.D8 a0, com.inmobi.media.J8 a1, android.view.ViewGroup a2) {
    }
    public static void a(com.inmobi.media.D8 a0, com.inmobi.media.d8 a1, android.view.View a2) {
    }
    public static void a(java.lang.ref.WeakReference a0) {
    }
    public static void b(java.lang.ref.WeakReference a0) {
    }
}
