/*
 * Runnable that, when run, passes the stored MaxAdViewImpl to MaxAdViewImpl.k if kind is 0, and to
 * MaxAdViewImpl.n for any other kind value.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable4 implements Runnable {
    public final MaxAdViewImpl view;
    public final int kind;

    public AdViewRunnable4(MaxAdViewImpl view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.k(this.view);
                return;
            default:
                MaxAdViewImpl.n(this.view);
        }
    }
}
