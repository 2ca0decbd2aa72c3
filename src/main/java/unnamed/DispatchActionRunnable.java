package unnamed;

import com.inmobi.media.V8;

public final class DispatchActionRunnable implements Runnable {
    public final int mode;
    public final V8 target;

    public DispatchActionRunnable(V8 targetAdView, int action) {
        this.mode = action;
        this.target = targetAdView;
    }

    @Override
    public final void run() {
        // Mode 0 calls z and 1 calls y. Any other value, such as 2, calls A.
        switch (this.mode) {
            case 0:
                V8.z(target);
                return;
            case 1:
                V8.y(target);
                return;
            default:
                V8.A(target);
        }
    }
}
