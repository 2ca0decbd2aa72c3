/*
 * Wraps an ad view and an int selector in a Runnable, so one class can stand for six different
 * deferred calls; run() passes the stored view to the static method that the selector picks.
 */
package unnamed;

public final class AdViewRunnable2 implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.a adView;

    public AdViewRunnable2(com.applovin.impl.adview.a adView, int kind) {
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public final void run() {
        // Values 0 to 4 each have their own call. Every other value, including negatives and
        // anything above 4, falls through to the default branch.
        switch (kind) {
            case 0:
                com.applovin.impl.adview.a.l(adView);
                return;
            case 1:
                com.applovin.impl.adview.a.q(adView);
                return;
            case 2:
                com.applovin.impl.adview.a.n(adView);
                return;
            case 3:
                com.applovin.impl.adview.a.u(adView);
                return;
            case 4:
                com.applovin.impl.adview.a.k(adView);
                return;
            default:
                com.applovin.impl.adview.a.m(adView);
                return;
        }
    }
}
