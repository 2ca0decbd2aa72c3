/*
 * Holds the five arguments of one of two static calls in untyped fields and makes that call later
 * in run(), with kind choosing which call runs.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.inmobi.media.Z1;

import java.util.Map;

public final class CallbackRunnable2
implements Runnable {
    /**
     * Kind 0 forwards a MaxFullscreenAdImpl listener, an ad, the flag, an ad info object and an
     * error to b.c. Any other value forwards a string, a map, the flag and two InMobi objects to
     * x2.a.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored in the order given, and kind comes last. Each field's runtime type must
     * fit the cast used by the chosen kind; a mismatch shows up only as ClassCastException when
     * run executes.
     */
    public CallbackRunnable2(Object object, Object object2, boolean bl, Object object3, Object object4, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.flag = bl;
        this.third = object3;
        this.fourth = object4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                String string = (String)this.first;
                Map map = (Map)this.second;
                com.inmobi.media.z5 source = (com.inmobi.media.z5)this.third;
                Z1 callback = (Z1)this.fourth;
                com.inmobi.media.x2.a(string, map, this.flag, source, callback);
                return;
            }
            // Kind 0 exits the switch and reaches the listener call below.
            case 0: 
        }
        MaxFullscreenAdImpl.b listener = (MaxFullscreenAdImpl.b)this.first;
        MaxAd maxAd = (MaxAd)this.second;
        boolean bl = this.flag;
        com.applovin.impl.t2 adInfo = (com.applovin.impl.t2)this.third;
        MaxError maxError = (MaxError)this.fourth;
        MaxFullscreenAdImpl.b.c(listener, maxAd, bl, adInfo, maxError);
    }
}
