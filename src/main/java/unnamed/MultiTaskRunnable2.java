/*
 * Carries a type, a target and an argument so one Runnable class can dispatch to many static
 * helper methods, each taking the target first and the argument second. run() casts both to the
 * types the chosen helper expects. A type paired with the wrong objects therefore fails with
 * ClassCastException when it runs, not when it is built. Types 0 to 17 each select one helper, and
 * any other value goes to z6.a.
 */
package unnamed;

import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1;
import com.inmobi.media.Yd;
import com.inmobi.media.se;
import com.inmobi.media.we;
import com.inmobi.media.xc;
import com.inmobi.media.yc;

import java.lang.ref.WeakReference;

public final class MultiTaskRunnable2 implements Runnable { public final int type; public final Object target; public final Object argument;

    public MultiTaskRunnable2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 10:
                // Types 8 to 12 all call an overloaded we.a, and the cast on the argument picks
                // the overload; type 11, for example, passes a byte[].
                we.a((we) this.target, (D1) this.argument);
                return;
            case 11:
                we.a((we) this.target, (byte[]) this.argument);
                return;
            case 12:
                we.a((we) this.target, (String) this.argument);
                return;
            case 13:
                com.inmobi.media.x2.a((com.inmobi.media.l2) this.target, (com.inmobi.media.z5) this.argument);
                return;
            case 14:
                xc.a((xc) this.target, (yc) this.argument);
                return;
            case 15:
                com.applovin.impl.y4.e((com.applovin.impl.y4) this.target, (com.applovin.impl.a3) this.argument);
                return;
            case 16:
                com.applovin.impl.y7.e((com.applovin.impl.y7) this.target, (String) this.argument);
                return;
            case 17:
                com.applovin.impl.y7.c((com.applovin.impl.y7) this.target, (WebView) this.argument);
                return;
            // Although default is written in the middle of the switch, it is taken only for values
            // outside 0 to 17, because the order of labels does not affect which one matches.
            default:
                com.inmobi.media.z6.a((com.inmobi.media.z6) this.target, (com.inmobi.media.c9) this.argument);
                return;
            case 0:
                com.applovin.impl.sdk.r.a((com.applovin.impl.sdk.r) this.target, (String) this.argument);
                return;
            case 1:
                com.applovin.impl.s3.f((com.applovin.impl.s3) this.target, (String) this.argument);
                return;
            case 2:
                com.applovin.impl.s3.b((com.applovin.impl.s3) this.target, (WebView) this.argument);
                return;
            case 3:
                // se.a receives the argument as a plain Object, with no cast.
                se.a((se) this.target, this.argument);
                return;
            case 4:
                com.inmobi.media.t1.b((com.inmobi.media.k) this.target, (String) this.argument);
                return;
            case 5:
                com.applovin.impl.t5.i((com.applovin.impl.t5) this.target, (MaxErrorImpl) this.argument);
                return;
            case 6:
                // The argument is passed as a WeakReference, so its referent may already have been
                // collected when this runs.
                com.applovin.impl.t7.a((com.applovin.impl.t7) this.target, (WeakReference) this.argument);
                return;
            case 7:
                com.applovin.impl.v1.F((com.applovin.impl.v1) this.target, (String) this.argument);
                return;
            case 8:
                we.a((we) this.target, (Yd) this.argument);
                return;
            case 9:
                we.a((we) this.target, (AdMetaInfo) this.argument);
                return;
        }
    }
}
