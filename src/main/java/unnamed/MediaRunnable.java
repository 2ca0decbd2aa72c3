/*
 * Runnable that runs one of five static M1 methods on a held M1 instance, with the method picked
 * by the kind given to the constructor.
 */
package unnamed;

import com.inmobi.media.M1;

public final class MediaRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final M1 target;

    public MediaRunnable(M1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 are explicit; anything else, such as 4 or -1, calls M1.e.
        switch (this.kind) {
            case 0:
                M1.c(this.target);
                return;
            case 1:
                M1.g(this.target);
                return;
            case 2:
                M1.d(this.target);
                return;
            case 3:
                M1.f(this.target);
                return;
            default:
                M1.e(this.target);
                return;
        }
    }
}
