/*
 * creates threads in a way chosen by an integer kind fixed at construction: kinds 0 to 2 delegate
 * to static helpers of other libraries, and any other value builds a daemon thread named
 * "reCaptcha" right here
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;
import com.inmobi.media.O4;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundThreadFactory implements ThreadFactory {
    public final int kind;

    public BackgroundThreadFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return MessagingServiceImpl.e(runnable);
            case 1:
                return O4.a(runnable);
            case 2:
                return O4.b(runnable);
            default:
                Thread thread = new Thread(runnable, "reCaptcha");
                thread.setDaemon(true);
                return thread;
        }
    }

    /**
     * the AtomicInteger argument is not stored; this constructor only sets kind to 3, which takes
     * the default branch
     */
    public BackgroundThreadFactory(AtomicInteger atomicInteger) {
        this.kind = 3;
    }
}
