// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class v7 extends android.view.View {
    public v7() {
        super((android.content.Context) null);
    }
    public static void a(com.inmobi.media.v7 a0, android.media.MediaPlayer a1, int a2, int a3) {
    }
}
