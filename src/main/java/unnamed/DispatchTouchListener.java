package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class DispatchTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public DispatchTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 needs a DragStartHelper target. Any other mode needs an MRAIDAdWidget, or the
        // cast throws.
        switch (this.mode) {
            case 0:
                return ((DragStartHelper) target).onTouch(view, motionEvent);
            default:
                return MRAIDAdWidget.a((MRAIDAdWidget) target, view, motionEvent);
        }
    }
}
