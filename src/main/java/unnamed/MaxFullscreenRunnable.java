/*
 * Runnable that carries a MaxFullscreenAdImpl and a string, so that one of three static
 * MaxFullscreenAdImpl methods can later be called with both, chosen by kind.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class MaxFullscreenRunnable implements Runnable {
    public final int kind;
    public final MaxFullscreenAdImpl impl;
    public final String value;

    public MaxFullscreenRunnable(MaxFullscreenAdImpl impl, String value, int kind) {
        this.kind = kind;
        this.impl = impl;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 calls c and kind 1 calls h. Every other value, not only 2, runs f, and the string
        // is passed on unchanged.
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.c(impl, value);
                return;
            case 1:
                MaxFullscreenAdImpl.h(impl, value);
                return;
            default:
                MaxFullscreenAdImpl.f(impl, value);
                break;
        }
    }
}
