/*
 * Defers a native-ad callback: run passes the flag, the MaxNativeAdListener and the MaxAd, in that
 * order, to l2.q for mode 0 or to l2.L for any other mode. Nothing is checked or changed before
 * the call.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {
    public final int mode;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdRunnable(boolean z, MaxNativeAdListener nativeListener, MaxAd maxAd, int i) {
        this.mode = i;
        this.flag = z;
        this.listener = nativeListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                com.applovin.impl.l2.q(this.flag, this.listener, this.ad);
                break;
            }

            default: {
                com.applovin.impl.l2.L(this.flag, this.listener, this.ad);
                break;
            }
        }
    }
}
