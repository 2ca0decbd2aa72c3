/*
 * Adapts a ComponentActivity to LifecycleEventObserver. Every lifecycle event is forwarded, along
 * with its owner, to ComponentActivity.d when type is 0, or to ComponentActivity.e for any other
 * type. The activity is held as a final field, so each instance keeps forwarding to the same
 * activity.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentActivityObserver implements LifecycleEventObserver { public final int type; public final ComponentActivity activity;

    public ComponentActivityObserver(ComponentActivity componentActivity, int i) {
        this.type = i;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.type) {
            case 0:
                ComponentActivity.d(this.activity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.e(this.activity, lifecycleOwner, event);
                return;
        }
    }
}
