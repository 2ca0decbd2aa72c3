/*
 * Runnable that passes the stored long to a static method together with the target: kind 0 calls
 * MRAIDPresenter.b, any other kind O4.a.
 */
package unnamed;

import com.inmobi.media.O4;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class LongArgRunnable
implements Runnable {
    // 0 forwards to MRAIDPresenter, anything else to O4
    public final int kind;
    /**
     * This must be an MRAIDPresenter when kind is 0 and an O4 otherwise, or run throws
     * ClassCastException.
     */
    public final Object target;
    public final long value;

    public LongArgRunnable(Object object, long l, int n) {
        this.kind = n;
        this.target = object;
        this.value = l;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                O4.a((O4)this.target, this.value);
                return;
            }
            case 0: 
        }
        MRAIDPresenter.b((MRAIDPresenter)this.target, this.value);
    }
}
