/*
 * Runnable that carries an ad-view event listener, an ad and a view so one listener notification
 * can run later; the kind picks which static l2 method receives all three values in that order.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    // selects which listener callback run() dispatches
    public final int kind;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView adView;

    public AdViewEventRunnable(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.adView = adView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 have their own branch; every other value, such as 2 or -1, goes to l2.K.
        switch (this.kind) {
            case 0:
                com.applovin.impl.l2.x(this.listener, this.ad, this.adView);
                return;
            case 1:
                com.applovin.impl.l2.p(this.listener, this.ad, this.adView);
                return;
            default:
                com.applovin.impl.l2.K(this.listener, this.ad, this.adView);
                return;
        }
    }
}
