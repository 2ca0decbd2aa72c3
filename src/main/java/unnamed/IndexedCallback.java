package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Callback object that the Remote Config fetch chain (FetchContinuation2, kind 4: the fetch
 * response) and the transport work initializer (LifecycleRunnable, kind 26) hand to library
 * calls. Both run inside library stand-ins, so the callback only completes with no result.
 */
public final class IndexedCallback implements SuccessContinuation, SynchronizationGuard.CriticalSection<Object> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        // Completes at once with a null result, the same for every target and kind.
        return Tasks.forResult(null);
    }

    @Override
    public Object execute() {
        // Returns null as the section's result. Nothing runs under the guard.
        return null;
    }
}
