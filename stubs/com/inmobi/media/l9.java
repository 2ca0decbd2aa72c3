// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class l9 extends android.view.View {
    public l9() {
        super((android.content.Context) null);
    }
    public static void a(com.inmobi.media.l9 a0) {
    }
    public static void a(com.inmobi.media.l9 a0, android.media.MediaPlayer a1) {
    }
    public static void a(com.inmobi.media.l9 a0, android.net.Uri a1) {
    }
    public static void b(com.inmobi.media.l9 a0) {
    }
    public static void c(com.inmobi.media.l9 a0) {
    }
    public static void c(com.inmobi.media.l9 a0, android.media.MediaPlayer a1, int a2, int a3) {
    }
    public static void e(com.inmobi.media.l9 a0) {
    }
}
