/*
 * Bundles an int selector with two untyped objects so that one Runnable class can stand in for up
 * to thirty different deferred calls across the app, the ad SDKs and AndroidX. run() casts target
 * and argument to the types its branch expects and hands them to that branch's call; nothing is
 * stored or returned. Each kind must be paired with objects of the matching types, because a
 * mismatch surfaces only as a ClassCastException when the runnable runs, not when it is built.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;
import com.teldevan.picturize.ai.photo.generator.fragments.SavedFragment;
import com.inmobi.media.F6;
import com.inmobi.media.J6;
import com.inmobi.media.Ma;
import com.inmobi.media.S0;
import com.inmobi.media.U3;
import com.inmobi.media.Yd;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

import org.json.JSONObject;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own case, and every other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Untyped so that one field can carry the first operand of any branch. In some branches, such
     * as 11, 16 and 18, it holds a plain value like a Context, Integer or Map rather than a
     * receiver.
     */
    public final Object target;
    /**
     * Second operand, cast per branch. For case 2 it is the Location handed to a Consumer, and for
     * case 12 it is the layout manager whose spans are reset.
     */
    public final Object argument;

    /**
     * Stores the three values without any checks; nulls and wrong types are noticed only when
     * run() casts them or calls through them.
     */
    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Casts happen only inside the chosen branch, so a wrongly typed object fails on whatever
        // thread ends up running this.
        switch (kind) {
            case 0:
                J6.a((LinkedHashMap)target, (F6) argument);
                return;
            case 1:
                JobInfoSchedulerService.a((JobInfoSchedulerService)target, (JobParameters) argument);
                return;
            // Delivers the location directly to the consumer; a null Location passes the cast and
            // reaches accept unchanged.
            case 2:
                ((Consumer) target).accept((Location) argument);
                return;
            case 3:
                Ma.a((Ma)target, (com.inmobi.media.za) argument);
                return;
            case 4:
                MaxFullscreenAdImpl.b.f((MaxFullscreenAdImpl.b)target, (com.applovin.impl.t2) argument);
                return;
            case 5:
                MediationServiceImpl.b.a((MediationServiceImpl.b)target, (MaxAd) argument);
                return;
            case 6:
                // ProfileInstallerInitializer.a(initializer, context) is a private lambda body
                // (calls the package-private installAfterDelay(Context)) that no build of the
                // library exposes.
                return;
            case 7:
                PromptProcessing.setVideoUri((PromptProcessing)target, (Uri) argument);
                return;
            // Hands the retrieved Typeface to the font callback's success method.
            case 8:
                ((ResourcesCompat.FontCallback)target).onFontRetrieved((Typeface) argument);
                return;
            case 9:
                // Cases 9, 10 and 11 all call an S0 method named a. The cast types (Yd,
                // JSONObject, or Context with S0) pick which overload is bound at compile time.
                S0.a((S0)target, (Yd) argument);
                return;
            case 10:
                S0.a((S0)target, (JSONObject) argument);
                return;
            case 11:
                S0.a((Context)target, (S0) argument);
                return;
            case 12:
                final SavedFragment savedFragment = (SavedFragment)target;
                final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) argument;
                // Drops the staggered grid's cached span assignments, then asks the fragment's
                // RecyclerView for a new layout, so the items are placed again with fresh spans.
                staggeredGridLayoutManager.invalidateSpanAssignments();
                savedFragment.recyclerView.requestLayout();
                return;
            // Unwraps the sidecar wrapper and passes the new WindowLayoutInfo to the consumer it
            // wraps.
            case 13:
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)target).getCallback().accept((WindowLayoutInfo) argument);
                return;
            case 14:
                Splash.handleUri((Splash)target, (Uri) argument);
                return;
            case 15:
                // TrustedWebActivityServiceConnectionPool.a(pool, uri) is a private lambda body
                // (removes uri from the private mConnections map) that no build of the library
                // exposes.
                return;
            case 16:
                // In branches 16 to 18 the Context always comes from argument, while target varies
                // between an Integer, WindowInsets and a Map.
                U3.a((Integer)target, (Context) argument);
                return;
            case 17:
                U3.b((WindowInsets)target, (Context) argument);
                return;
            case 18:
                U3.a((Map)target, (Context) argument);
                return;
            case 19:
                UnclosedAdDetector.a((UnclosedAdDetector)target, (String) argument);
                return;
            case 20:
                // ViewTransition.a(transition, views) is a private lambda body (sets/clears the
                // private mSetsTag/mClearsTag view tags) that no build of the library exposes.
                return;
            case 21:
                // The Kotlin Lazy is handed over without being read here, so its value is produced
                // only if the callee accesses it.
                VungleInternal.a((BidTokenCallback)target, (Lazy) argument);
                return;
            case 22:
                VungleWebClient.a((VungleWebClient)target, (WebView) argument);
                return;
            case 23:
                // Branches 23 to 25 all target the same ad view class, passing in turn a motion
                // event, a web view and an ad.
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a)target, (MotionEvent) argument);
                return;
            case 24:
                com.applovin.impl.adview.a.t((com.applovin.impl.adview.a)target, (WebView) argument);
                return;
            case 25:
                com.applovin.impl.adview.a.p((com.applovin.impl.adview.a)target, (AppLovinAd) argument);
                return;
            case 26:
                com.applovin.impl.a7.c((Context)target, (String) argument);
                return;
            case 27:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b)target, (AppLovinNativeAdImpl) argument);
                return;
            case 28:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b)target, (com.applovin.impl.t2) argument);
                return;
            default:
                // Any kind outside 0 to 28 lands here. An unexpected selector is therefore not
                // ignored; its objects are cast to com.applovin.impl.b0 and SensorEventListener
                // and may throw.
                com.applovin.impl.b0.a((com.applovin.impl.b0)target, (SensorEventListener) argument);
        }
    }
}
