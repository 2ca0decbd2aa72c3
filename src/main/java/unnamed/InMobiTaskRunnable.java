/*
 * Binds an m6 instance to a kind code so that running this Runnable invokes one of four static m6
 * methods on it.
 */
package unnamed;

import com.inmobi.media.m6;

public final class InMobiTaskRunnable implements Runnable {
    public final int kind;
    public final m6 target;

    public InMobiTaskRunnable(m6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 pick e, b and c; every other value runs d.
        switch (kind) {
            case 0:
                m6.e(target);
                return;
            case 1:
                m6.b(target);
                return;
            case 2:
                m6.c(target);
                return;
            default:
                m6.d(target);
        }
    }
}
