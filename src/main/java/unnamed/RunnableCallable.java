/*
 * Adapts a Runnable into a Callable that runs the task and then returns the fixed result given at
 * construction. Both type branches do the same.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable { public final int type; public final Runnable task; public final Object result;

    public RunnableCallable(int type, Object result, Runnable task) {
        this.type = type;
        this.task = task;
        this.result = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
            default:
                // If run() throws, call() propagates the exception and the result is not returned.
                this.task.run();
                return this.result;
            case 1:
                this.task.run();
                return this.result;
        }
    }
}
