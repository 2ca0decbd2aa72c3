/*
 * Lets coroutine code undo a registration through dispose(): kind 0 calls removeCallbacks with the
 * stored Runnable on the HandlerContext, and any other kind passes the String target and Function1
 * argument to MulticastFileObserver.Companion.a.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableTask implements DisposableHandle {
    // 0: remove a posted runnable from a handler; otherwise unregister a file observer callback
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposableTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        // Casts are unchecked, so every kind other than 0 needs a String target and a Function1
        // argument, and kind 0 needs a HandlerContext and a Runnable, or dispose() throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((HandlerContext) this.target).a.removeCallbacks((Runnable) this.argument);
                return;
            default:
                MulticastFileObserver.Companion.a((String) this.target, (Function1) this.argument);
                return;
        }
    }
}
