/*
 * Calls one of three static methods on a stored AppLovin z0 instance. Id 0 calls i, id 1 calls f,
 * and any other id calls d.
 */
package unnamed;

public final class ZeroActionRunnable implements Runnable {
    public final com.applovin.impl.z0 target;
    public final int actionId;

    public ZeroActionRunnable(com.applovin.impl.z0 target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                com.applovin.impl.z0.i(this.target);
                return;
            case 1:
                com.applovin.impl.z0.f(this.target);
                return;
            default:
                com.applovin.impl.z0.d(this.target);
                return;
        }
    }
}
