/*
 * Lets E6.b (type 0) or E6.a (any other type) be called on the held E6 by posting this as a
 * Runnable.
 */
package unnamed;

import com.inmobi.media.E6;

public final class DelegateRunnable implements Runnable { public final int type; public final E6 target;

    public DelegateRunnable(E6 e6, int i) {
        this.type = i;
        this.target = e6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        E6 e6 = this.target;
        switch (i) {
            case 0:
                E6.b(e6);
                return;
            default:
                E6.a(e6);
                return;
        }
    }
}
