package unnamed;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.we;

public final class DispatchStatusRunnable implements Runnable {
    public final int mode;
    public final we target;
    public final InMobiAdRequestStatus status;

    public DispatchStatusRunnable(we target, InMobiAdRequestStatus status, int mode) {
        this.mode = mode;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        // Any nonzero mode, such as 1 or -1, takes the default branch.
        switch (this.mode) {
            case 0:
                we.a(this.target, this.status);
                return;
            default:
                we.b(this.target, this.status);
        }
    }
}
