/*
 * Touch listener that forwards each event, together with the touched view and the captured ad
 * activity, to one of four static InMobiAdActivity handlers chosen by kind.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {
    public final int kind;
    public final InMobiAdActivity activity;

    public InMobiTouchListener(InMobiAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean becomes the onTouch result, so the handler decides whether the
        // event is consumed. Kinds above 2 or below 0 all use d.
        switch (kind) {
            case 0:
                return InMobiAdActivity.a(activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(activity, view, motionEvent);
            default:
                return InMobiAdActivity.d(activity, view, motionEvent);
        }
    }
}
