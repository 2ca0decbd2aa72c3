/*
 * Runnable that passes its stored task to one of two static methods of r1: kind 0 calls j, and any
 * other kind calls g.
 */
package unnamed;

public final class AdTaskRunnable
implements Runnable {
    // selects which task step is run
    public final int kind;
    public final com.applovin.impl.r1 task;

    public AdTaskRunnable(com.applovin.impl.r1 r, int n) {
        this.kind = n;
        this.task = r;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.applovin.impl.r1.g(this.task);
                return;
            }
            // Case 0 breaks out of the switch, so only kind 0 reaches the call below it.
            case 0: 
        }
        com.applovin.impl.r1.j(this.task);
    }
}
