/*
 * Runnable that carries up to three objects and a boolean, and passes them to one of eight static
 * methods chosen by kind. The three typed constructors fix kind at 0, 1 and 2 for the
 * event-service, tracking-request and inmobi calls. The general constructor takes kind from its
 * caller and is used for the listener callbacks in l2.
 */
package unnamed;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * arg and extra are stored under fixed names whatever the constructor's parameter order, and
     * run passes them back in the order each target method takes.
     */
    public final Object arg;
    public final Object extra;
    public final boolean flag;

    public DispatchRunnable6(EventServiceImpl target, String arg, Map extra, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * extra and arg come in swapped here compared with the first constructor; run undoes this by
     * passing extra before arg to TpatSender.a.
     */
    public DispatchRunnable6(TpatSender target, TpatRequest extra, String arg, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.arg = arg;
        this.flag = flag;
    }

    public DispatchRunnable6(com.inmobi.media.c9 target, boolean flag, com.inmobi.media.a9 arg, com.inmobi.media.l9 extra) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * kind is not checked here. Values 3 to 7 select a specific l2 callback, and any other value
     * reaches the default branch when run.
     */
    public DispatchRunnable6(boolean flag, Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // For kinds 0 and 1 flag is passed last, for kind 2 second, and for all l2 calls first.
        switch (this.kind) {
            case 0:
                EventServiceImpl.a((EventServiceImpl) this.target, (String) this.arg, (Map) this.extra, this.flag);
                return;

            case 1:
                TpatSender.a((TpatSender) this.target, (TpatRequest) this.extra, (String) this.arg, this.flag);
                return;

            case 2:
                com.inmobi.media.a9.a((com.inmobi.media.c9) this.target, this.flag, (com.inmobi.media.a9) this.arg, (com.inmobi.media.l9) this.extra);
                return;

            case 3:
                com.applovin.impl.l2.i(
                        this.flag,
                        (MaxAdListener) this.target,
                        (String) this.arg,
                        (MaxError) this.extra
                );
                return;

            case 4:
                com.applovin.impl.l2.J(
                        this.flag,
                        (MaxNativeAdListener) this.target,
                        (MaxNativeAdView) this.arg,
                        (MaxAd) this.extra
                );
                return;

            case 5:
                com.applovin.impl.l2.y(
                        this.flag,
                        (MaxRewardedAdListener) this.target,
                        (MaxAd) this.arg,
                        (MaxReward) this.extra
                );
                return;

            case 6:
                com.applovin.impl.l2.m(
                        this.flag,
                        (MaxNativeAdListener) this.target,
                        (String) this.arg,
                        (MaxError) this.extra
                );
                return;

            case 7:
                com.applovin.impl.l2.v(
                        this.flag,
                        (MaxAdExpirationListener) this.target,
                        (MaxAd) this.arg,
                        (MaxAd) this.extra
                );
                return;

            // Every kind not listed above, including values below 0 or above 7, lands here. The
            // casts then throw ClassCastException if the stored objects are not a MaxAdListener, a
            // MaxAd and a MaxError.
            default:
                com.applovin.impl.l2.l(
                        this.flag,
                        (MaxAdListener) this.target,
                        (MaxAd) this.arg,
                        (MaxError) this.extra
                );
                return;
        }
    }
}
