/*
 * Stores an ec target and a kind so one Runnable type can later run any of three static ec actions
 * on it.
 */
package unnamed;

public final class EcActionRunnable implements Runnable
{
    public final int kind;
    public final com.inmobi.media.ec target;
    
    public EcActionRunnable(final com.inmobi.media.ec target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    public final void run() {
        // Kind 0 runs ec.b and kind 1 runs ec.c; every other value, negatives included, runs ec.a.
        switch (this.kind) {
            default: {
                com.inmobi.media.ec.a(this.target);
                return;
            }
            case 1: {
                com.inmobi.media.ec.c(this.target);
                return;
            }
            case 0: {
                com.inmobi.media.ec.b(this.target);
                return;
            }
        }
    }
}
