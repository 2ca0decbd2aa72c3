/*
 * Lifecycle observer that passes each state change, with its owner and event, to one of three
 * static handlers together with the two stored objects. kind decides both the handler and how
 * first and second are cast.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleStateObserver
implements LifecycleEventObserver {
    // selects which owner handles the lifecycle event
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The pair must match kind: 0 takes an OnBackPressedDispatcher and a ComponentActivity, 1 a
     * LifecycleController and a Job, and any other kind a MenuHostHelper and a MenuProvider. A
     * mismatch throws ClassCastException on the first event.
     */
    public LifecycleStateObserver(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            default: {
                MenuHostHelper.b((MenuHostHelper)this.first, (MenuProvider)this.second, lifecycleOwner, event);
                return;
            }
            case 1: {
                LifecycleController.a((LifecycleController)this.first, (Job)this.second, lifecycleOwner, event);
                return;
            }
            case 0: 
        }
        ComponentActivity.a((OnBackPressedDispatcher)this.first, (ComponentActivity)this.second, lifecycleOwner, event);
    }
}
