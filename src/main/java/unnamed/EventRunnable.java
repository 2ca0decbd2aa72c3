/*
 * Defers a call with an event source and event to one of two static methods of s: mode 0 calls
 * s.b, and any other mode calls s.d, both with the same two arguments.
 */
package unnamed;

import com.inmobi.media.Ib;
import com.inmobi.media.s;

public final class EventRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.z5 source;
    public final Ib event;

    public EventRunnable(com.inmobi.media.z5 source, Ib event, int mode) {
        this.mode = mode;
        this.source = source;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                s.b(this.source, this.event);
                break;
            }

            default: {
                s.d(this.source, this.event);
                break;
            }
        }
    }
}
