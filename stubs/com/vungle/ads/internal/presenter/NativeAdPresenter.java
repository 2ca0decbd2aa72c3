// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.presenter;

public class NativeAdPresenter {
    public static void b(com.vungle.ads.internal.presenter.NativeAdPresenter a0, android.content.DialogInterface a1) {
    }
}
