/*
 * Defers one of two static MaxAdViewImpl calls on a captured ad view and s2 argument until run is
 * called. The kind chosen at construction decides which call runs.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable
{
    public final int kind;
    public final MaxAdViewImpl adViewImpl;
    public final com.applovin.impl.s2 argument;
    
    public AdViewRunnable(final MaxAdViewImpl adViewImpl, final com.applovin.impl.s2 argument, final int kind) {
        this.kind = kind;
        this.adViewImpl = adViewImpl;
        this.argument = argument;
    }
    
    public final void run() {
        // Kind 0 runs MaxAdViewImpl.c and every other kind runs MaxAdViewImpl.l, each with the
        // same two captured values.
        switch (this.kind) {
            default: {
                MaxAdViewImpl.l(this.adViewImpl, this.argument);
                return;
            }
            case 0: {
                MaxAdViewImpl.c(this.adViewImpl, this.argument);
                return;
            }
        }
    }
}
