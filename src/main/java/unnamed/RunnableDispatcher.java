/*
 * Runnable that carries two objects and a boolean flag and, on run, passes them to one of six
 * static library calls chosen by kind. The three constructors store the same fields and differ
 * only in where the flag appears in the parameter list. run casts first and second to the types
 * the chosen call needs, so a mismatched kind throws ClassCastException.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.Cc;
import com.inmobi.media.D7;
import com.inmobi.media.F7;
import com.inmobi.media.kc;
import com.inmobi.media.lc;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The three constructors can coexist because their parameter type sequences differ; the
     * compiler picks one by where the boolean argument sits.
     */
    public RunnableDispatcher(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public RunnableDispatcher(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public RunnableDispatcher(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The flag's position in each call follows the target's signature: last for D7 and kc, in
        // the middle for c0 and x2, and first for both l2 calls.
        switch (kind) {
            case 0:
                D7.a((D7) first, (F7) second, flag);
                return;
            case 1:
                com.applovin.impl.c0.a((com.applovin.impl.c0) first, flag, (Runnable) second);
                return;
            case 2:
                kc.a((lc) first, (Cc) second, flag);
                return;
            case 3:
                com.applovin.impl.l2.A(flag, (MaxAdRevenueListener) first, (MaxAd) second);
                return;
            case 4:
                com.applovin.impl.l2.H(flag, (MaxAdRequestListener) first, (String) second);
                return;
            default:
                // Kinds outside 0 to 4 expect a String in first and a z5 in second.
                com.inmobi.media.x2.c((String) first, flag, (com.inmobi.media.z5) second);
        }
    }
}
