/*
 * Runnable that binds a v6 object and a string to one of three static v6 methods taking both: kind
 * 0 runs a, 1 runs b, and any other value runs c.
 */
package unnamed;

import com.inmobi.media.v6;

public final class V6TaskRunnable
implements Runnable {
    public final int kind;
    public final v6 target;
    public final String argument;

    public V6TaskRunnable(v6 target, String string, int n) {
        this.kind = n;
        this.target = target;
        this.argument = string;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                v6.c(this.target, this.argument);
                return;
            }
            case 1: {
                v6.b(this.target, this.argument);
                return;
            }
            case 0: 
        }
        v6.a(this.target, this.argument);
    }
}
