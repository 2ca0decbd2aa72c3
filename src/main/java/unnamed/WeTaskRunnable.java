/*
 * calls one of three static routines of we on the stored target when run: c for kind 0, a for kind
 * 1 and b for any other kind
 */
package unnamed;

import com.inmobi.media.we;

public final class WeTaskRunnable implements Runnable {
    public final int kind;
    public final we target;

    public WeTaskRunnable(we target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                we.c(this.target);
                return;
            case 1:
                we.a(this.target);
                return;
            default:
                we.b(this.target);
                return;
        }
    }
}
