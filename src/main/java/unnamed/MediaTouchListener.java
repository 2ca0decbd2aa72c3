/*
 * Routes touch events on a view to one of four static Y3 handlers on a captured target, picked by
 * kind. The handler's boolean is returned as the listener's result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Y3;

public final class MediaTouchListener implements View.OnTouchListener
{
    public final int kind;
    public final Y3 target;
    
    public MediaTouchListener(final Y3 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Kind 0 goes to Y3.a, kind 1 to Y3.d and kind 2 to Y3.b; any other kind goes to Y3.c. A
        // true result tells the view the touch was consumed.
        switch (this.kind) {
            case 2: {
                return Y3.b(this.target, view, motionEvent);
            }
            case 1: {
                return Y3.d(this.target, view, motionEvent);
            }
            case 0: {
                return Y3.a(this.target, view, motionEvent);
            }
            default: {
                return Y3.c(this.target, view, motionEvent);
            }
        }
    }
}
