/*
 * Adapter that runs one Runnable either as a task continuation or from a three-argument callback.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableContinuation
implements Continuation,
com.applovin.impl.g4.b {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(boolean bl, Object object, Object object2) {
        // The runnable and all three arguments go to g4.b.
        com.applovin.impl.g4.b(this.runnable, bl, object, object2);
    }

    @Override
    public Object then(Task task) {
        // This runs whether or not the task succeeded, and returns a task already complete with
        // null.
        this.runnable.run();
        return Tasks.forResult(null);
    }
}
