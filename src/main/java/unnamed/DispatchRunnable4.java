package unnamed;

import com.applovin.impl.e2;

public final class DispatchRunnable4 implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.k target;

    public DispatchRunnable4(int mode, com.applovin.impl.sdk.k target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 calls a8.e, 1 calls e2.c, 2 calls k.j, 3 calls k.i, and 4 calls k.k. Any other
        // value, for example 5 or 9, calls k.l.
        switch (this.mode) {
            case 0:
                com.applovin.impl.a8.e(this.target);
                return;
            case 1:
                e2.c(this.target);
                return;
            case 2:
                com.applovin.impl.sdk.k.j(this.target);
                return;
            case 3:
                com.applovin.impl.sdk.k.i(this.target);
                return;
            case 4:
                com.applovin.impl.sdk.k.k(this.target);
                return;
            default:
                com.applovin.impl.sdk.k.l(this.target);
                return;
        }
    }
}
