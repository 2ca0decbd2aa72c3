package unnamed;

import com.inmobi.media.we;

import java.util.Map;

public final class DispatchMapRunnable implements Runnable {
    public final int mode;
    public final we target;
    public final Map params;

    /**
     * The map is kept by reference, so changes made to it before run are seen by the call.
     */
    public DispatchMapRunnable(we target, Map map, int mode) {
        this.mode = mode;
        this.target = target;
        this.params = map;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                we.b(this.target, this.params);
                return;
            default:
                we.a(this.target, this.params);
                return;
        }
    }
}
