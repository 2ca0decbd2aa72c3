/*
 * Forwards each lifecycle event, together with its owner, to a static handler on the stored
 * target. caseIndex fixes the target's type: 0 for DialogFragmentNavigator, 1 for NavController,
 * and anything else for SavedStateRegistry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int caseIndex;
    /**
     * Held as Object and cast only when an event arrives, so a target that does not match
     * caseIndex fails with ClassCastException at that point, not at construction.
     */
    public final Object target;

    public LifecycleObserverAdapter(Object object, int n) {
        this.caseIndex = n;
        this.target = object;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.caseIndex) {
            default: {
                SavedStateRegistry savedStateRegistry = (SavedStateRegistry)this.target;
                SavedStateRegistry.a(savedStateRegistry, lifecycleOwner, event);
                return;
            }
            case 0: {
                DialogFragmentNavigator dialogFragmentNavigator = (DialogFragmentNavigator)this.target;
                DialogFragmentNavigator.a(dialogFragmentNavigator, lifecycleOwner, event);
                return;
            }
            case 1: 
        }
        NavController navController = (NavController)this.target;
        NavController.a(navController, lifecycleOwner, event);
    }
}
