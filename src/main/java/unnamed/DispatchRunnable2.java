/*
 * Runnable that holds three untyped arguments and, when run, casts them and passes them to one of
 * fourteen static methods picked by kind 0 through 13; any other kind reaches the unified ID call.
 * Each three-argument call can therefore be handed to anything that accepts a Runnable and made
 * later. The arguments are fixed at construction and are never changed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.InputEvent;
import android.view.View;

import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.S0;
import com.inmobi.media.m6;
import com.inmobi.media.pf;
import com.inmobi.media.v6;
import com.inmobi.media.we;
import com.inmobi.media.ze;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.util.List;

import org.json.JSONObject;

public final class DispatchRunnable2
implements Runnable {
    public final int kind;
    public final Object second;
    /**
     * For every kind but 9, first, second and third go to the chosen method in that order. Kind 9
     * passes second before first. Their runtime types must fit that kind's casts, or run throws
     * ClassCastException.
     */
    public final Object first;
    public final Object third;

    /**
     * Shortcut that always gives kind 9. It stores ec in second and the v6 in first, so run calls
     * v6.a(ec, controller, value) in the parameter order shown here.
     */
    public DispatchRunnable2(com.inmobi.media.ec ec, v6 controller, String value) {
        this.kind = 9;
        this.second = ec;
        this.first = controller;
        this.third = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind outside 0 to 13, including negative values, forwards a unified ID
            // interface, a JSONObject and an Error to ze.b.
            default: {
                ze.b((InMobiUnifiedIdInterface)this.first, (JSONObject)this.second, (Error)this.third);
                return;
            }
            case 13: {
                com.applovin.impl.z1.b((com.applovin.impl.z1)this.first, (com.applovin.impl.y1)this.second, (List)this.third);
                return;
            }
            case 12: {
                com.applovin.impl.y7.f((com.applovin.impl.y7)this.first, (com.applovin.impl.sdk.network.e)this.second, (AppLovinPostbackListener)this.third);
                return;
            }
            case 11: {
                com.applovin.impl.x6.b((com.applovin.impl.sdk.k)this.first, (String)this.second, (com.applovin.impl.sdk.ad.b)this.third);
                return;
            }
            case 10: {
                we.a((S0)this.first, (we)this.second, (InMobiAdRequestStatus)this.third);
                return;
            }
            case 9: {
                v6.a((com.inmobi.media.ec)this.second, (v6)this.first, (String)this.third);
                return;
            }
            case 8: {
                com.applovin.impl.u0.b((com.applovin.impl.u0)this.first, (com.applovin.impl.q0)this.second, (Activity)this.third);
                return;
            }
            case 7: {
                com.applovin.impl.s3.g((com.applovin.impl.s3)this.first, (View)this.second, (List)this.third);
                return;
            }
            case 6: {
                com.applovin.impl.s3.d((com.applovin.impl.s3)this.first, (String)this.second, (Runnable)this.third);
                return;
            }
            case 5: {
                com.inmobi.media.r2.a((com.inmobi.media.l2)this.first, (com.inmobi.media.r2)this.second, (Handler)this.third);
                return;
            }
            case 4: {
                com.applovin.impl.r1.o((com.applovin.impl.r1)this.first, (com.applovin.impl.b)this.second, (com.applovin.impl.g4)this.third);
                return;
            }
            case 3: {
                com.applovin.impl.sdk.r.b((com.applovin.impl.sdk.r)this.first, (List)this.second, (InputEvent)this.third);
                return;
            }
            case 2: {
                pf.a((AdConfig.WebAssetCacheConfig)this.first, (pf)this.second, (Context)this.third);
                return;
            }
            case 1: {
                // Kind 1 passes third without a cast, so it may be any object, while second must
                // be a Long.
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n)this.first, (Long)this.second, this.third);
                return;
            }
            // Kind 0 exits the switch and reaches the m6 call below.
            case 0: 
        }
        m6.a((m6)this.first, (com.inmobi.media.ec)this.second, (Context)this.third);
    }

    /**
     * General constructor with kind last and the arguments stored as first, second, third. For
     * example, (s3, view, list, 7) makes run call s3.g(s3, view, list).
     */
    public DispatchRunnable2(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }
}
