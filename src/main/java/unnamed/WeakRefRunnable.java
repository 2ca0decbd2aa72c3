/*
 * Runnable that, on run, passes a held WeakReference to one of two static D8 methods chosen by
 * kind. The referent is never dereferenced here, so it can still be collected before run.
 */
package unnamed;

import com.inmobi.media.D8;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final int kind;
    public final WeakReference reference;

    public WeakRefRunnable(int kind, WeakReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // Kind 0 calls b; any other kind calls a.
        switch (kind) {
            case 0:
                D8.b(reference);
                return;
            default:
                D8.a(reference);
        }
    }
}
