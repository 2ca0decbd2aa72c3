/*
 * Dialog click listener that sends the click to one of four static handlers, chosen by kind,
 * passing the dialog and the button index on. The target is cast to the type that the chosen
 * handler expects.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * The expected type depends on kind: Function1 for 0, NativeAdPresenter for 1, f3 for 2, and
     * Uri otherwise. A mismatch throws ClassCastException when the click happens.
     */
    public final Object target;
    public final int kind;

    public DialogClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                CropImageActivity.k((Function1) this.target, dialog, which);
                return;

            case 1:
                NativeAdPresenter.a((NativeAdPresenter) this.target, dialog, which);
                return;

            case 2:
                com.applovin.impl.f3.e((com.applovin.impl.f3) this.target, dialog, which);
                return;

            default:
                com.applovin.impl.p0.e((Uri) this.target, dialog, which);
        }
    }
}
