/*
 * applies one of three static routines to the stored S0 target by kind: K0.a for 0, K0.b for 1 and
 * S0.e for every other value
 */
package unnamed;

import com.inmobi.media.K0;
import com.inmobi.media.S0;

public final class S0TaskRunnable implements Runnable {
    public final int kind;
    public final S0 target;

    public S0TaskRunnable(S0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                K0.a(this.target);
                return;
            case 1:
                K0.b(this.target);
                return;
            default:
                S0.e(this.target);
                return;
        }
    }
}
