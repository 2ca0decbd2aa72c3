// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class A2 {
    public static void a(com.inmobi.media.A2 a0, android.view.View a1) {
    }
    public static void a(com.inmobi.media.A2 a0, android.view.ViewGroup a1, com.inmobi.media.Bf a2) {
    }
}
