/*
 * Supplies the Bundle that the AndroidX saved-state registry stores for one owner, by casting the
 * held target and handing it to a static hook chosen by the kind fixed at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class ActivityStateSaver implements SavedStateRegistry.SavedStateProvider {
    // selects which kind of owner target is
    public final int kind;
    public final Object target;

    public ActivityStateSaver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // Kind 0 expects a ComponentActivity, 1 a FragmentActivity, 2 a FragmentManager; any other
        // value, such as 3 or -1, treats the target as a SavedStateHandle, and a mismatched type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComponentActivity.f((ComponentActivity) this.target);
            case 1:
                return FragmentActivity.i((FragmentActivity) this.target);
            case 2:
                return FragmentManager.b((FragmentManager) this.target);
            default:
                return SavedStateHandle.a((SavedStateHandle) this.target);
        }
    }
}
