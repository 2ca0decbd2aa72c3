/*
 * Runnable that calls one of three static T7 methods on a stored T7: kind 0 runs b, 1 runs a, and
 * any other value runs d.
 */
package unnamed;

import com.inmobi.media.T7;

public final class TargetRunnable
implements Runnable {
    public final int kind;
    public final T7 target;

    public TargetRunnable(T7 t7, int n) {
        this.kind = n;
        this.target = t7;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                T7.d(this.target);
                return;
            }
            case 1: {
                T7.a(this.target);
                return;
            }
            case 0: 
        }
        T7.b(this.target);
    }
}
