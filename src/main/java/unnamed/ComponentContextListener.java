/*
 * Listener that, once a Context is available, hands the activity and that Context to a static
 * hook: kind 0 goes to ComponentActivity.b, any other kind to FragmentActivity.g.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ComponentContextListener implements OnContextAvailableListener {
    // 0 forwards to ComponentActivity, anything else to FragmentActivity
    public final int kind;
    public final ComponentActivity activity;

    public ComponentContextListener(ComponentActivity componentActivity, int n) {
        this.kind = n;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            default: {
                // For any kind but 0 the stored activity must be a FragmentActivity, or this cast
                // throws ClassCastException.
                FragmentActivity.g((FragmentActivity)this.activity, context);
                return;
            }
            case 0: 
        }
        ComponentActivity.b(this.activity, context);
    }
}
