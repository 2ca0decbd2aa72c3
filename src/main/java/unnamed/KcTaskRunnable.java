/*
 * defers one of two static kc routines, a for kind 0 and b for any other kind, each called with
 * the same stored task, config, listener and event; the routine is fixed when the runnable is
 * built and the call happens only when it runs
 */
package unnamed;

import com.inmobi.media.Cc;
import com.inmobi.media.ec;
import com.inmobi.media.kc;
import com.inmobi.media.lc;
import com.inmobi.media.tf;

public final class KcTaskRunnable implements Runnable {
    public final int kind;
    public final tf task;
    public final Cc config;
    public final lc listener;
    public final ec event;

    public KcTaskRunnable(tf task, Cc config, lc listener, ec event, int kind) {
        this.kind = kind;
        this.task = task;
        this.config = config;
        this.listener = listener;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                lc listener = this.listener;
                ec event = this.event;
                kc.a(this.task, this.config, listener, event);
                return;
            default:
                lc listener2 = this.listener;
                ec event2 = this.event;
                kc.b(this.task, this.config, listener2, event2);
                return;
        }
    }
}
