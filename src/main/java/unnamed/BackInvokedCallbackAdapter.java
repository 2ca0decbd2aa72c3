/*
 * Adapts one of several kinds of callback object to the platform's predictive back callback, using
 * an integer kind to pick how the stored target is called when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;
import com.inmobi.ads.rendering.InMobiAdActivity;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter
implements OnBackInvokedCallback {
    /**
     * Picks the dispatch in onBackInvoked: 0 for an InMobiAdActivity, 1 for a MaterialBackHandler,
     * 2 for a Function0, and any other value for a Runnable. The target must match that type, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BackInvokedCallbackAdapter(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            default: {
                ((Runnable)this.target).run();
                return;
            }
            case 2: {
                ((Function0)this.target).invoke();
                return;
            }
            case 1: {
                ((MaterialBackHandler)this.target).handleBackInvoked();
                return;
            }
            // Case 0 leaves the switch and reaches the InMobiAdActivity call below.
            case 0: 
        }
        InMobiAdActivity.a((InMobiAdActivity)this.target);
    }
}
