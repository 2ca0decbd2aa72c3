/*
 * Pairs a v1 instance with an integer kind so that running this Runnable later invokes one of
 * seven static v1 methods on that instance.
 */
package unnamed;

public final class AppLovinV1Runnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.v1 target;

    public AppLovinV1Runnable(com.applovin.impl.v1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 through 5 each map to one method. Any other value, including a negative one,
        // falls through to K, so no kind is rejected.
        switch (kind) {
            case 0:
                com.applovin.impl.v1.G(target);
                return;
            case 1:
                com.applovin.impl.v1.D(target);
                return;
            case 2:
                com.applovin.impl.v1.M(target);
                return;
            case 3:
                com.applovin.impl.v1.L(target);
                return;
            case 4:
                com.applovin.impl.v1.H(target);
                return;
            case 5:
                com.applovin.impl.v1.J(target);
                return;
            default:
                com.applovin.impl.v1.K(target);
        }
    }
}
