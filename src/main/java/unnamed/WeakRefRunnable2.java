/*
 * Runnable that passes a held S0 target and a WeakReference to P0.a or P0.b, chosen by the kind.
 */
package unnamed;

import com.inmobi.media.P0;
import com.inmobi.media.S0;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable2 implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final S0 target;
    public final WeakReference reference;

    public WeakRefRunnable2(S0 target, WeakReference weakReference, int kind) {
        this.kind = kind;
        this.target = target;
        this.reference = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target is held strongly here, and only the object inside the WeakReference can be
        // collected before run() executes, so P0 may receive a cleared reference.
        int kind = this.kind;
        WeakReference weakReference = this.reference;
        S0 target = this.target;
        switch (kind) {
            case 0:
                P0.a(target, weakReference);
                return;
            default:
                P0.b(target, weakReference);
                return;
        }
    }
}
