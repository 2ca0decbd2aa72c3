/*
 * Packs a MaxAdListener, a MaxAd and a flag into a Runnable whose run() forwards all three to one
 * static l2 method chosen by type: 0 calls h, 1 calls M, 2 calls C, and any other value calls g.
 * The fields are final, so a given instance makes the same call each time it runs.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerRunnable implements Runnable { public final int type; public final boolean flag; public final MaxAdListener listener; public final MaxAd ad;

    public AdListenerRunnable(boolean flag, MaxAdListener listener, MaxAd ad, int type) {
        this.type = type;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.l2.h(this.flag, this.listener, this.ad);
                return;
            case 1:
                com.applovin.impl.l2.M(this.flag, this.listener, this.ad);
                return;
            case 2:
                com.applovin.impl.l2.C(this.flag, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.l2.g(this.flag, this.listener, this.ad);
                return;
        }
    }
}
