/*
 * Defers one of two calls on a held f3 instance until run, picking between them by the kind code
 * fixed at construction.
 */
package unnamed;

public final class AppLovinF3Runnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.f3 target;

    public AppLovinF3Runnable(com.applovin.impl.f3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any nonzero kind takes the static d path; only zero calls the instance method h.
        if (kind != 0) {
            com.applovin.impl.f3.d(target);
        } else {
            target.h();
        }
    }
}
