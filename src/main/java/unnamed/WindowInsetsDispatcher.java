/*
 * Routes a view's window-insets callback to one of two static handlers chosen by id and returns
 * whatever insets that handler returns.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.inmobi.media.zf;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {

    public final Object target;
    public final int id;

    public WindowInsetsDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    // Forwards the insets to the handler selected by id.
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Only 0 selects the first handler; any other id casts the target to zf, so a target of
        // another type throws ClassCastException.
        switch (this.id) {
            case 0:
                return com.applovin.impl.r7.b((com.applovin.impl.sdk.k) this.target, view, windowInsets);
            default:
                return zf.a((zf) this.target, view, windowInsets);
        }
    }
}
