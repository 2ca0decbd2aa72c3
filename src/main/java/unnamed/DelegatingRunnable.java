/*
 * Packs a deferred call into a Runnable: the constructor stores an integer selector and two
 * objects, and run() uses the selector to pick one of thirty static methods. Each method receives
 * the stored target and argument, cast to the types it expects. All three fields are final, so
 * every run of the same instance makes the same call. Whoever builds the instance must pair the id
 * with a target and argument of matching types, because the casts are checked only when run()
 * executes.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.inmobi.media.F0;
import com.inmobi.media.Xe;
import com.inmobi.media.m6;
import com.inmobi.media.nb;
import com.inmobi.media.q8;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DelegatingRunnable implements Runnable {

    /**
     * Second value passed to the selected method; its required type depends on id, e.g. Context
     * for 2, 6 and 11, and String for 5, 14, 16 and 20.
     */
    public final Object argument;
    /**
     * Selector for run(): 0 to 28 each have their own case, and any other value, negatives and 29
     * or above included, falls to the default branch.
     */
    public final int id;
    /**
     * Passed as the first parameter of the selected method; it is usually an instance of that
     * method's class, but sometimes a listener or, for 25, a Function1.
     */
    public final Object target;

    /**
     * Nothing is validated here, so a target or argument of the wrong type for the id surfaces
     * only as a ClassCastException inside run().
     */
    public DelegatingRunnable(int i, Object target, Object argument) {
        this.id = i;
        this.argument = argument;
        this.target = target;
    }

    // Runs the callback selected by id with the stored target and argument.
    @Override // java.lang.Runnable
    public final void run() {
        // Every branch returns right after its single call, so no case falls through into the
        // next.
        switch (this.id) {
            case 0:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) this.target, (com.applovin.impl.t2) this.argument);
                return;
            case 1:
                com.inmobi.media.c1.a((com.inmobi.media.c1) this.target, (ApplicationExitInfo) this.argument);
                return;
            case 2:
                com.applovin.impl.c3.b((com.applovin.impl.c3) this.target, (Context) this.argument);
                return;
            case 3:
                com.inmobi.media.c8.a((com.inmobi.media.c8) this.target, (Xe) this.argument);
                return;
            case 4:
                com.applovin.impl.d0.a((com.applovin.impl.d0) this.target, (View) this.argument);
                return;
            case 5:
                com.inmobi.media.ec.b((com.inmobi.media.ec) this.target, (String) this.argument);
                return;
            case 6:
                com.inmobi.media.f7.a((com.inmobi.media.f7) this.target, (Context) this.argument);
                return;
            case 7:
                com.applovin.impl.g4.c((com.applovin.impl.g4) this.target, (com.applovin.impl.g4.b) this.argument);
                return;
            case 8:
                com.applovin.impl.mediation.h.f((com.applovin.impl.mediation.h) this.target, (Runnable) this.argument);
                return;
            case 9:
                com.applovin.impl.h2.d((com.applovin.impl.h2) this.target, (AppLovinAd) this.argument);
                return;
            case 10:
                com.applovin.impl.h2.c((com.applovin.impl.h2) this.target, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            case 11:
                com.applovin.impl.h2.a((com.applovin.impl.h2) this.target, (Context) this.argument);
                return;
            case 12:
                // Here the Context is the target and the instance of the method's own class is the
                // argument, the reverse of most cases; the target is still passed first.
                com.inmobi.media.j1.a((Context) this.target, (com.inmobi.media.j1) this.argument);
                return;
            case 13:
                com.applovin.impl.sdk.k.n((com.applovin.impl.sdk.k) this.target, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 14:
                com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k) this.target, (String) this.argument);
                return;
            case 15:
                com.applovin.impl.sdk.l.a((com.applovin.impl.sdk.l) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            case 16:
                // Cases 16 to 21 call different static methods of one class; in all but 20 the
                // target is a listener and the argument is an ad, error, native ad or string.
                com.applovin.impl.l2.k((AppLovinPostbackListener) this.target, (String) this.argument);
                return;
            case 17:
                com.applovin.impl.l2.u((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                return;
            case 18:
                com.applovin.impl.l2.j((AppLovinAdClickListener) this.target, (AppLovinAd) this.argument);
                return;
            case 19:
                com.applovin.impl.l2.f((AppLovinAdVideoPlaybackListener) this.target, (AppLovinAd) this.argument);
                return;
            case 20:
                com.applovin.impl.l2.D((com.applovin.impl.f2) this.target, (String) this.argument);
                return;
            case 21:
                com.applovin.impl.l2.n((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                return;
            case 22:
                com.inmobi.media.l9.a((com.inmobi.media.l9) this.target, (Uri) this.argument);
                return;
            case 23:
                m6.a((m6) this.target, (F0) this.argument);
                return;
            case 24:
                com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n) this.target, (Long) this.argument);
                return;
            case 25:
                com.inmobi.media.ob.a((Function1) this.target, (nb) this.argument);
                return;
            case 26:
                com.applovin.impl.p0.a((com.applovin.impl.p0) this.target, (Activity) this.argument);
                return;
            case 27:
                // The target is passed uncast as Object, so any type is accepted for it; only the
                // argument is cast.
                q8.a(this.target, (q8) this.argument);
                return;
            case 28:
                com.applovin.impl.sdk.r.d((com.applovin.impl.sdk.r) this.target, (GetTopicsRequest) this.argument);
                return;
            // Also reached for any id outside 0 to 28, e.g. id 29 or -1 ends here and casts the
            // argument to List.
            default:
                com.applovin.impl.sdk.r.e((com.applovin.impl.sdk.r) this.target, (List) this.argument);
                return;
        }
    }
}
