/*
 * Binds an ad display listener and an ad into a Runnable. When run, it passes both to one of two
 * static methods on l2, picked by mode.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final int mode;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener listenerImpl, AppLovinAd appLovinAdImpl, int mode) {
        this.mode = mode;
        this.listener = listenerImpl;
        this.ad = appLovinAdImpl;
    }

    @Override
    public final void run() {
        // Mode 0 calls e. Every other value, for example 1 or -3, falls to the default and calls
        // N.
        switch (this.mode) {
            case 0:
                com.applovin.impl.l2.e(this.listener, this.ad);
                return;
            default:
                com.applovin.impl.l2.N(this.listener, this.ad);
        }
    }
}
