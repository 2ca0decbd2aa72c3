/*
 * Runnable that runs one of three static methods on com.applovin.impl.s3 for a stored owner: c for
 * mode 0, e for mode 1, and a for anything else.
 */
package unnamed;

public final class S3Runnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.s3 owner;

    public S3Runnable(com.applovin.impl.s3 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The owner is passed as the only argument in every branch.
        switch (this.mode) {
            case 0:
                com.applovin.impl.s3.c(this.owner);
                return;
            case 1:
                com.applovin.impl.s3.e(this.owner);
                return;
            // Covers mode 2 and any value outside 0 and 1.
            default:
                com.applovin.impl.s3.a(this.owner);
                return;
        }
    }
}
