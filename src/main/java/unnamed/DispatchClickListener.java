package unnamed;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final int mode;
    public final com.applovin.impl.q target;

    public DispatchClickListener(com.applovin.impl.q target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls b. Any other value, such as 1, calls a.
        switch (this.mode) {
            case 0:
                com.applovin.impl.q.b(this.target, view);
                return;
            default:
                com.applovin.impl.q.a(this.target, view);
                return;
        }
    }
}
