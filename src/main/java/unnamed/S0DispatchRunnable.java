/*
 * passes the stored S0 target and event to S0.c when kind is 0 and to S0.b for any other kind,
 * deferring that call until the runnable is executed
 */
package unnamed;

import com.inmobi.media.S0;
import com.inmobi.media.ec;

public final class S0DispatchRunnable implements Runnable {
    public final int kind;
    public final S0 target;
    public final ec event;

    public S0DispatchRunnable(S0 target, ec event, int kind) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                S0.c(this.target, this.event);
                return;
            default:
                S0.b(this.target, this.event);
                return;
        }
    }
}
