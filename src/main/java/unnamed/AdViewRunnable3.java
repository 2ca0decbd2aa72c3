/*
 * Binds an adview g and a callback Runnable so run() can forward both to one static r1 method: m
 * for type 0, d for type 1, and i for every other type.
 */
package unnamed;

public final class AdViewRunnable3 implements Runnable { public final int type; public final com.applovin.impl.adview.g adView; public final Runnable callback;

    public AdViewRunnable3(com.applovin.impl.adview.g adView, Runnable runnable, int i) {
        this.type = i;
        this.adView = adView;
        // The callback is only handed on here and is not run by this class.
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.r1.m(this.adView, this.callback);
                return;
            case 1:
                com.applovin.impl.r1.d(this.adView, this.callback);
                return;
            default:
                com.applovin.impl.r1.i(this.adView, this.callback);
                return;
        }
    }
}
