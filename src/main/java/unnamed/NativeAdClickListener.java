/*
 * forwards the clicked view, with the stored ad, to one of two static NativeAd handlers: b for
 * kind 0 and a for any other kind
 */
package unnamed;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int kind;
    public final NativeAd ad;

    public NativeAdClickListener(NativeAd nativeAd, int i) {
        this.kind = i;
        this.ad = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NativeAd.b(this.ad, view);
                return;
            default:
                NativeAd.a(this.ad, view);
                return;
        }
    }
}
