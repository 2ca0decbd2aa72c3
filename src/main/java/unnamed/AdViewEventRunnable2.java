/*
 * Runnable that delivers one ad-view event by passing its stored flag, listener and ad to a static
 * method of l2. Kind 0 reaches E after the switch, and any other kind calls t.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdViewEventRunnable2
implements Runnable {
    // selects which listener event is dispatched
    public final int kind;
    public final boolean flag;
    public final MaxAdViewAdListener listener;
    public final MaxAd ad;

    public AdViewEventRunnable2(boolean bl, MaxAdViewAdListener maxAdViewAdListener, MaxAd maxAd, int n) {
        this.kind = n;
        this.flag = bl;
        this.listener = maxAdViewAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.applovin.impl.l2.t(this.flag, this.listener, this.ad);
                return;
            }
            // Only 0 leaves the switch; kind 1, for example, stops at the default branch and calls
            // t.
            case 0: 
        }
        com.applovin.impl.l2.E(this.flag, this.listener, this.ad);
    }
}
