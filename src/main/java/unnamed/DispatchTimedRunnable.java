package unnamed;

public final class DispatchTimedRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final boolean flag;
    public final long timestamp;

    public DispatchTimedRunnable(Object target, boolean flag, long timestamp, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The target must be an r for mode 0 and a v1 otherwise. The flag and timestamp are passed
        // unchanged, in that order.
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.r.c((com.applovin.impl.sdk.r) this.target, this.flag, this.timestamp);
                return;
            default:
                com.applovin.impl.v1.I((com.applovin.impl.v1) this.target, this.flag, this.timestamp);
        }
    }
}
