/*
 * Bridges a platform ValueAnimator update either to InMobi animation code or to an androidx
 * ViewPropertyAnimatorUpdateListener, keeping the view and the state object that each frame's call
 * needs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    // 0 and 1: InMobi view animations; otherwise an androidx update listener
    public final int kind;
    public final Object state;
    public final View view;

    public AnimatorUpdateHandler(View view, int kind, Object state) {
        this.kind = kind;
        this.state = state;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                com.inmobi.media.b1.a((com.inmobi.media.i8) this.state, this.view, animator);
                return;
            case 1:
                com.inmobi.media.b1.b((com.inmobi.media.i8) this.state, this.view, animator);
                return;
            // Every kind but 0 and 1 lands here, so state must then be a
            // ViewPropertyAnimatorUpdateListener, and only the view is passed on, not the
            // animator.
            default:
                ((ViewPropertyAnimatorUpdateListener) this.state).onAnimationUpdate(this.view);
                return;
        }
    }
}
