/*
 * Implements several single-method callback interfaces on one object, and each method forwards to
 * a different static helper with the stored target cast to the type that callback expects. An
 * instance is useful only through the one interface that matches its target, and calling any other
 * method throws ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.h3;
import com.applovin.mediation.adapter.MaxAdapter;

public final class ObjectCallbackAdapter implements com.applovin.impl.sdk.c.b, MaxAdapter.OnCompletionListener,
        com.applovin.impl.g4.b, h3.a, com.applovin.impl.p0.c, Function {
    /**
     * Its runtime type decides which callback method is valid to call.
     */
    public final Object target;

    public ObjectCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object a(Object obj) {
        // Both the target and the argument must be Long; a null argument is passed through
        // unchanged to the helper.
        return com.applovin.impl.j3.c((Long) this.target, (Long) obj);
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.q2.t((com.applovin.impl.q2) this.target, (com.applovin.impl.v4) obj);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        // The completion status and message go straight to the helper alongside the target,
        // unchanged.
        com.applovin.impl.mediation.f.b((com.applovin.impl.g4) this.target, initializationStatus, str);
    }

    @Override
    public void a(com.applovin.impl.p0.b item) {
        com.applovin.impl.p0.c((com.applovin.impl.p0) this.target, item);
    }

    @Override
    public void a(com.applovin.impl.sdk.c.a event) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, event);
    }

    @Override
    public void a(boolean flag, Object obj, Object other) {
        // The boolean and both objects are passed through unchanged with the target.
        com.applovin.impl.g4.d((com.applovin.impl.g4.a) this.target, flag, obj, other);
    }
}
