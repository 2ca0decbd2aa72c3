/*
 * Global-layout listener that, once layout is done, passes its three stored objects to one of two
 * static handlers chosen by kind: ec.a with a byte array and WatermarkData, or z0.a with a View
 * and a FrameLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;

public final class WatermarkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * owner, data and container are typed Object so one class can serve both handlers. The casts
     * in onGlobalLayout decide which types each kind must hold.
     */
    public final Object owner;
    public final Object data;
    public final Object container;
    public final int kind;

    public WatermarkLayoutListener(Object owner, Object data, Object container, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // onGlobalLayout can fire on every layout pass, so a handler runs again each time unless
        // the listener is removed.
        switch (this.kind) {
            case 0:
                com.inmobi.media.ec.a(
                        (com.inmobi.media.ec) this.owner,
                        (byte[]) this.data,
                        (WatermarkData) this.container
                );
                return;
            default:
                com.applovin.impl.z0.a(
                        (com.applovin.impl.z0) this.owner,
                        (View) this.data,
                        (FrameLayout) this.container
                );
        }
    }
}
