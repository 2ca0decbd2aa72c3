package unnamed;

public final class DispatchTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DispatchTaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 needs an x1 and 1 needs a y0, whose notifyDataSetChanged is called. Mode 2 needs
        // a y7, and any other value a z4. A target of another class throws ClassCastException at
        // run time.
        switch (this.mode) {
            case 0:
                com.inmobi.media.x1.a((com.inmobi.media.x1) this.target);
                return;
            case 1:
                ((com.applovin.impl.y0) this.target).notifyDataSetChanged();
                return;
            case 2:
                com.applovin.impl.y7.d((com.applovin.impl.y7) this.target);
                return;
            default:
                com.applovin.impl.z4.e((com.applovin.impl.z4) this.target);
        }
    }
}
