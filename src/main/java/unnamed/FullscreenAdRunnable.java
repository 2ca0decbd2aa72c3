/*
 * Runnable that makes one of two deferred static calls on a MaxFullscreenAdImpl listener for a
 * given ad: kind 0 calls b.e, and any other kind calls b.b.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;

public final class FullscreenAdRunnable
implements Runnable {
    public final int kind;
    public final MaxFullscreenAdImpl.b listener;
    public final MaxAd ad;

    public FullscreenAdRunnable(MaxFullscreenAdImpl.b listener, MaxAd maxAd, int n) {
        this.kind = n;
        this.listener = listener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                MaxFullscreenAdImpl.b.b(this.listener, this.ad);
                return;
            }
            // Kind 0 exits the switch and reaches the e call below.
            case 0: 
        }
        MaxFullscreenAdImpl.b.e(this.listener, this.ad);
    }
}
