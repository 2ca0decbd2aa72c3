/*
 * Runs one of four static methods on a stored InMobi l9 instance. Id 0 calls c, id 1 calls b, id 2
 * calls a, and any other id calls e. Target and id are fixed when the runnable is built, so one
 * instance always makes the same call.
 */
package unnamed;

public final class MediaTaskRunnable implements Runnable {
    public final com.inmobi.media.l9 target;
    public final int actionId;

    public MediaTaskRunnable(com.inmobi.media.l9 target, int i) {
        this.actionId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                com.inmobi.media.l9.c(this.target);
                return;
            case 1:
                com.inmobi.media.l9.b(this.target);
                return;
            case 2:
                com.inmobi.media.l9.a(this.target);
                return;
            default:
                com.inmobi.media.l9.e(this.target);
                return;
        }
    }
}
