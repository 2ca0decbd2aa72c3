package unnamed;

import android.content.Context;

import com.inmobi.media.V8;

public final class DispatchBooleanRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public DispatchBooleanRunnable(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The target's class must match the mode: 0 needs a V8, 1 a Context, 2 a t4 (called with
        // null as its middle argument), and any other value a y3. A mismatch throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                V8.B((V8) this.target, this.flag);
                return;
            case 1:
                com.inmobi.media.ab.a((Context) this.target, this.flag);
                return;
            case 2:
                com.inmobi.media.t4.a((com.inmobi.media.t4) this.target, null, this.flag);
                return;
            default:
                com.applovin.impl.y3.j((com.applovin.impl.y3) this.target, this.flag);
        }
    }
}
