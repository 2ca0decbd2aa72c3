/*
 * Calls one of two static methods on a stored AppLovin c2 instance. Id 0 calls c2.c, and any other
 * id calls c2.b.
 */
package unnamed;

public final class SdkCallbackRunnable implements Runnable {
    public final com.applovin.impl.c2 target;
    public final int actionId;

    public SdkCallbackRunnable(com.applovin.impl.c2 target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                com.applovin.impl.c2.c(this.target);
                return;
            default:
                com.applovin.impl.c2.b(this.target);
                return;
        }
    }
}
