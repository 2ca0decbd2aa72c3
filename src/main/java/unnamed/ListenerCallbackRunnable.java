/*
 * Defers reporting a string to a bid-token collection listener: run() passes the stored listener
 * and value to one of two static methods chosen by id.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class ListenerCallbackRunnable implements Runnable {

    public final AppLovinBidTokenCollectionListener listener;
    public final String value;
    public final int id;

    public ListenerCallbackRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.id = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.value = str;
    }

    // Notifies the listener through the callback selected by id.
    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the first method; every other id, negatives included, selects the second.
        switch (this.id) {
            case 0:
                com.applovin.impl.l2.o(this.listener, this.value);
                return;
            default:
                com.applovin.impl.l2.I(this.listener, this.value);
                return;
        }
    }
}
