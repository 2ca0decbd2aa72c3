/*
 * runs one of three cancellation actions against a single stored target when invoked as a
 * three-argument Kotlin function with a cause, a value and a coroutine context. Kind 0 hands the
 * cause, cast to Throwable, to a CancellationCallback; kind 1 calls e() on a
 * SemaphoreAndMutexImpl; any other kind resets a MutexImpl. Every branch returns Unit.INSTANCE,
 * and the value argument is never read
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CancellationHandler implements Function3 {
    public final Object target;
    public final int kind;

    public CancellationHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * the continuation argument is not kept; only the mutex is stored, and kind 2 routes invoke to
     * the default branch
     */
    public CancellationHandler(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cancellableContinuationWithOwner) {
        this.kind = 2;
        this.target = mutexImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object cause, Object value, Object context) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                CancellationCallback callback = (CancellationCallback) target;
                Throwable th = (Throwable) cause;
                CoroutineContext coroutineContext = (CoroutineContext) context;
                AtomicIntegerFieldUpdater decisionUpdater = CancellableContinuationImpl.f;
                callback.invoke(th);
                return Unit.INSTANCE;
            case 1:
                SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) target;
                AtomicReferenceFieldUpdater semaphoreUpdater = SemaphoreAndMutexImpl.b;
                semaphore.e();
                return Unit.INSTANCE;
            default:
                Throwable mutexCause = (Throwable) cause;
                MutexImpl mutexImpl = (MutexImpl) target;
                // the mutex's field g is set to null through the static updater before b(null) is
                // called
                MutexImpl.g.set(mutexImpl, null);
                mutexImpl.b(null);
                return Unit.INSTANCE;
        }
    }
}
