/*
 * Packages one of eleven static y3 operations on a fixed target as a Runnable, with the operation
 * picked by the integer kind given to the constructor.
 */
package unnamed;

public final class DispatchRunnable5 implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final com.applovin.impl.y3 target;

    public DispatchRunnable5(com.applovin.impl.y3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 9 each map to one method; any other value, including negatives or 10 and
        // above, runs y3.n, so an unexpected kind still performs an operation.
        switch (this.kind) {
            case 0:
                com.applovin.impl.y3.t(this.target);
                return;
            case 1:
                com.applovin.impl.y3.k(this.target);
                return;
            case 2:
                com.applovin.impl.y3.r(this.target);
                return;
            case 3:
                com.applovin.impl.y3.o(this.target);
                return;
            case 4:
                com.applovin.impl.y3.s(this.target);
                return;
            case 5:
                com.applovin.impl.y3.m(this.target);
                return;
            case 6:
                com.applovin.impl.y3.q(this.target);
                return;
            case 7:
                com.applovin.impl.y3.i(this.target);
                return;
            case 8:
                com.applovin.impl.y3.u(this.target);
                return;
            case 9:
                com.applovin.impl.y3.l(this.target);
                return;
            default:
                com.applovin.impl.y3.n(this.target);
                return;
        }
    }
}
