/*
 * calls static w3.b on the stored owner when kind is 0 and w3.a for any other kind, so one class
 * covers both deferred actions
 */
package unnamed;

public final class W3ActionRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.w3 owner;

    public W3ActionRunnable(com.applovin.impl.w3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.w3.b(this.owner);
                return;
            default:
                com.applovin.impl.w3.a(this.owner);
                return;
        }
    }
}
