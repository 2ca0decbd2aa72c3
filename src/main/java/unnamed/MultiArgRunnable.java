/*
 * Holds five untyped arguments and, when run, casts them to the types the chosen call expects: 0
 * goes to MediationServiceImpl.d, 1 to MraidJsLoader.a, 2 to h2.b, 3 to q2.a, and any other index
 * to z0.e. The casts happen only at run time, so arguments stored in the wrong slots fail there
 * with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.util.PathProvider;

// Runs one of several deferred calls, picked by caseIndex, on the five stored arguments.
public final class MultiArgRunnable implements Runnable {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * Stores arguments by position, so callers must order them the way the case for n reads them;
     * for n = 1 that is listener, payload, path provider, downloader, executor.
     */
    public MultiArgRunnable(Object object, Object object2, Object object3, Object object4, Object object5, int n) {
        this.caseIndex = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
        this.fifth = object5;
    }

    /**
     * Fixes caseIndex at 2 and swaps the last two parameters into storage: the activity goes in
     * fourth and the view group in fifth, which is the order case 2 reads them back.
     */
    public MultiArgRunnable(com.applovin.impl.h2 owner, Lifecycle lifecycle, AppLovinAd appLovinAd, ViewGroup viewGroup, Activity activity) {
        this.caseIndex = 2;
        this.first = owner;
        this.second = lifecycle;
        this.third = appLovinAd;
        this.fourth = activity;
        this.fifth = viewGroup;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 2: {
                com.applovin.impl.h2 owner = (com.applovin.impl.h2)this.first;
                Lifecycle lifecycle = (Lifecycle)this.second;
                AppLovinAd appLovinAd = (AppLovinAd)this.third;
                Activity activity = (Activity)this.fourth;
                ViewGroup viewGroup = (ViewGroup)this.fifth;
                // The view group and activity are passed back in parameter order here, so h2.b
                // receives them as the typed constructor took them.
                com.applovin.impl.h2.b(owner, lifecycle, appLovinAd, viewGroup, activity);
                return;
            }
            case 0: {
                MediationServiceImpl mediationService = (MediationServiceImpl)this.first;
                com.applovin.impl.t2 ad = (com.applovin.impl.t2)this.second;
                com.applovin.impl.mediation.h adapter = (com.applovin.impl.mediation.h)this.third;
                Activity activity = (Activity)this.fourth;
                com.applovin.impl.mediation.ads.a.a_2 callback = (com.applovin.impl.mediation.ads.a.a_2)this.fifth;
                MediationServiceImpl.d(mediationService, ad, adapter, activity, callback);
                return;
            }
            case 1: {
                MraidJsLoader.DownloadResultListener downloadResultListener = (MraidJsLoader.DownloadResultListener)this.first;
                AdPayload adPayload = (AdPayload)this.second;
                PathProvider pathProvider = (PathProvider)this.third;
                Downloader downloader = (Downloader)this.fourth;
                VungleThreadPoolExecutor vungleThreadPoolExecutor = (VungleThreadPoolExecutor)this.fifth;
                MraidJsLoader.a(downloadResultListener, adPayload, pathProvider, downloader, vungleThreadPoolExecutor);
                return;
            }
            case 3: {
                com.inmobi.media.q2.a((com.inmobi.media.q2)this.first, (com.inmobi.media.l2)this.second, (Handler)this.third, (com.inmobi.media.r2)this.fourth, (WebView)this.fifth);
                return;
            }
            // Any index other than 0 to 3, for instance 4, falls through to the z0.e call below.
            default: 
        }
        // Expects a view, a frame layout, a ViewTreeObserver and a ViewTreeListener after the z0
        // instance, in that slot order.
        com.applovin.impl.z0.e((com.applovin.impl.z0)this.first, (View)this.second, (FrameLayout)this.third, (ViewTreeObserver)this.fourth, (ViewTreeListener)this.fifth);
    }
}
