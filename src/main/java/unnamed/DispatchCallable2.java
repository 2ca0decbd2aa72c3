package unnamed;

import java.util.concurrent.Callable;

public final class DispatchCallable2 implements Callable {
    public final int mode;
    public final Runnable runnable;

    public DispatchCallable2(Runnable target, int mode) {
        this.mode = mode;
        this.runnable = target;
    }

    @Override
    public final Object call() {
        // Both branches run the wrapped Runnable and return null, so mode never alters the result.
        // An exception thrown by run propagates out of call.
        switch (this.mode) {
            case 0:
                this.runnable.run();
                return null;
            default:
                this.runnable.run();
                return null;
        }
    }
}
