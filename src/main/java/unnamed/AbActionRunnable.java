/*
 * Holds an Ab target and a kind code so that one Runnable type can run either of two static Ab
 * actions later, for example when posted to a handler or an executor.
 */
package unnamed;

import com.inmobi.media.Ab;

public final class AbActionRunnable implements Runnable
{
    public final int kind;
    public final Ab target;
    
    public AbActionRunnable(final Ab target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    public final void run() {
        // Kind 0 runs Ab.a, and every other value, negatives included, falls through to Ab.b,
        // always with the stored target.
        switch (this.kind) {
            default: {
                Ab.b(this.target);
                return;
            }
            case 0: {
                Ab.a(this.target);
                return;
            }
        }
    }
}
