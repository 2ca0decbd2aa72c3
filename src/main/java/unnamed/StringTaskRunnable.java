/*
 * Runnable that passes a held string to one of two static r1 methods together with the held r1
 * target.
 */
package unnamed;

public final class StringTaskRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final com.applovin.impl.r1 target;
    public final String value;

    public StringTaskRunnable(com.applovin.impl.r1 target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls r1.k; every other value calls r1.h.
        switch (this.kind) {
            case 0:
                com.applovin.impl.r1.k(this.target, this.value);
                return;
            default:
                com.applovin.impl.r1.h(this.target, this.value);
                return;
        }
    }
}
