/*
 * Captures a view and a long timestamp so that either of two static w1 handlers can receive them
 * when the runnable is run.
 */
package unnamed;

public final class AdViewTimestampRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.adview.l adView;
    public final long timestamp;

    public AdViewTimestampRunnable(com.applovin.impl.adview.l adView, long timestamp, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Only 0 selects the first handler; 1 and every other value take the second.
        switch (kind) {
            case 0:
                com.applovin.impl.w1.d(adView, timestamp);
                return;
            default:
                com.applovin.impl.w1.c(adView, timestamp);
        }
    }
}
