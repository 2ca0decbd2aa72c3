/*
 * Forwards a touch event to one of four static view and event handlers, picked by kind; there is
 * no captured target, only the view and event supplied by the platform.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.F7;
import com.inmobi.media.Xb;

public final class TouchDispatchListener implements View.OnTouchListener
{
    public final int kind;
    
    public TouchDispatchListener(final int kind) {
        this.kind = kind;
    }
    
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Kind 0 goes to F7.a, 1 to Xb.a and 2 to adview.b.c; any other kind goes to v1.E. The
        // boolean returned tells the view whether the event was consumed.
        switch (this.kind) {
            default: {
                return com.applovin.impl.v1.E(view, motionEvent);
            }
            case 2: {
                return com.applovin.impl.adview.b.c(view, motionEvent);
            }
            case 1: {
                return Xb.a(view, motionEvent);
            }
            case 0: {
                return F7.a(view, motionEvent);
            }
        }
    }
}
