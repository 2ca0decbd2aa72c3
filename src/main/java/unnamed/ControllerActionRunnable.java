/*
 * Runs one of three static methods on a stored AppLovin s1 instance. Id 0 calls E, id 1 calls F,
 * and any other id calls D. Target and id are fixed at construction, so each instance always makes
 * the same call.
 */
package unnamed;

public final class ControllerActionRunnable implements Runnable {
    public final com.applovin.impl.s1 target;
    public final int actionId;

    public ControllerActionRunnable(com.applovin.impl.s1 target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                com.applovin.impl.s1.E(this.target);
                return;
            case 1:
                com.applovin.impl.s1.F(this.target);
                return;
            default:
                com.applovin.impl.s1.D(this.target);
                return;
        }
    }
}
