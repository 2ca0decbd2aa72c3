// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void a(com.vungle.ads.internal.presenter.MRAIDPresenter a0) {
    }
    public static void b(com.vungle.ads.internal.presenter.MRAIDPresenter a0, long a1) {
    }
    public static void c(com.vungle.ads.internal.presenter.MRAIDPresenter a0) {
    }
    public static void d(com.vungle.ads.internal.presenter.MRAIDPresenter a0) {
    }
    public static void e(com.vungle.ads.internal.presenter.MRAIDPresenter a0) {
    }
}
