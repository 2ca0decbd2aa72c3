/*
 * Defers a call that pairs a Kotlin one-argument function with an InMobi ub object. run() hands
 * both to the static method that kind selects: one on ob and two on ub.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionCallRunnable implements Runnable {
    public final int kind;
    public final Function1 function;
    public final com.inmobi.media.ub callback;

    public FunctionCallRunnable(Function1 function1, com.inmobi.media.ub callback, int kind) {
        this.kind = kind;
        this.function = function1;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1, including negative values, ends in the default branch.
        switch (kind) {
            case 0:
                com.inmobi.media.ob.a(function, callback);
                return;
            case 1:
                com.inmobi.media.ub.a(function, callback);
                return;
            default:
                com.inmobi.media.ub.b(function, callback);
                return;
        }
    }
}
