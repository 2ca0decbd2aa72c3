package unnamed;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DispatchDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DispatchDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The target must match the branch: mode 0 needs a NativeAdPresenter, 1 an adview.a, and
        // any other value, such as 2, a k. A mismatched target throws ClassCastException only when
        // the dialog is dismissed, not at construction.
        switch (this.mode) {
            case 0:
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                return;
            case 1:
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) this.target, dialogInterface);
                return;
            default:
                com.applovin.impl.k.d((com.applovin.impl.k) this.target, dialogInterface);
                return;
        }
    }
}
