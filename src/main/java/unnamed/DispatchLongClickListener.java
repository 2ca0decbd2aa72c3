package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

/**
 * The target's type depends on mode. Mode 0 needs a DragStartHelper; other modes need the adview
 * type, or the cast throws ClassCastException.
 */
public final class DispatchLongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final int mode;

    public DispatchLongClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                // The returned boolean tells the view whether the long click was consumed.
                return ((DragStartHelper) target).onLongClick(view);
            default:
                return com.applovin.impl.adview.b.b((com.applovin.impl.adview.b) target, view);
        }
    }
}
