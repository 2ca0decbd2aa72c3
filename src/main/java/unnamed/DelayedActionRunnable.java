/*
 * Runnable that passes the stored d0 to d0.j when kind is 0, and to d0.i for any other kind.
 */
package unnamed;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.d0 target;

    public DelayedActionRunnable(com.applovin.impl.d0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.d0.j(this.target);
                return;

            default:
                com.applovin.impl.d0.i(this.target);
        }
    }
}
