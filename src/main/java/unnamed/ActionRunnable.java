/*
 * Defers one of three static calls on the stored o6 target until run; caseIndex picks it: 0 calls
 * B, 1 calls z, and any other index calls A.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int caseIndex;
    public final com.inmobi.media.o6 target;

    public ActionRunnable(com.inmobi.media.o6 target, int n) {
        this.caseIndex = n;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                com.inmobi.media.o6 target = this.target;
                com.inmobi.media.o6.A(target);
                return;
            }
            case 0: {
                com.inmobi.media.o6 target = this.target;
                com.inmobi.media.o6.B(target);
                return;
            }
            // Case 1 has no body, so it leaves the switch and reaches the z call below.
            case 1: 
        }
        com.inmobi.media.o6 target = this.target;
        com.inmobi.media.o6.z(target);
    }
}
