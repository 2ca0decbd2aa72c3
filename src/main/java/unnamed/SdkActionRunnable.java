/*
 * Calls one of two static methods on a stored AppLovin d instance. Id 0 calls d.d, and any other
 * id calls d.c.
 */
package unnamed;

public final class SdkActionRunnable implements Runnable {
    public final com.applovin.impl.sdk.d target;
    public final int actionId;

    public SdkActionRunnable(com.applovin.impl.sdk.d target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                com.applovin.impl.sdk.d.d(this.target);
                return;
            default:
                com.applovin.impl.sdk.d.c(this.target);
                return;
        }
    }
}
