// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class zf {
    public static android.view.WindowInsets a(com.inmobi.media.zf a0, android.view.View a1, android.view.WindowInsets a2) {
        return null;
    }
}
