/*
 * Bundles up to three captured values with a mode so that a single Runnable class can carry many
 * deferred calls into SDK and app code. run() casts the three slots to the types the chosen mode
 * expects and passes them on, sometimes in a different order from how they are stored. The one
 * branch with its own logic shows an interstitial ad chosen by a screen key. It then posts a
 * follow-up task to the main thread after 500 ms, with mode 0 on success and mode 1 after any
 * exception. Slot types must match the mode, or the cast fails when the task runs rather than at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.inmobi.media.A2;
import com.inmobi.media.Ab;
import com.inmobi.media.Bf;
import com.inmobi.media.D8;
import com.inmobi.media.Fa;
import com.inmobi.media.J8;
import com.inmobi.media.Pd;
import com.inmobi.media.S0;
import com.inmobi.media.Td;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Slot meaning depends entirely on mode; any slot can be null only if the chosen branch
     * tolerates it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public MultiTaskRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the ViewGroup in the second slot and the J8 in the third, with mode 8. That branch
     * swaps them back into the (D8, J8, ViewGroup) order.
     */
    public MultiTaskRunnable(D8 d8, J8 j8, ViewGroup viewGroup) {
        this(d8, viewGroup, j8, 8);
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Expected modes are 0 to 28; any other value runs the default branch.
        switch (mode) {
            case 0:
                A2.a((A2) first, (ViewGroup) second, (Bf) third);
                return;
            case 1:
                Ab.a((Ab) first, (com.inmobi.media.a7) second, (JSONObject) third);
                return;
            case 2:
                AnalyticsClient.c((Sdk.SDKError.Reason) first, (String) second, (LogEntry) third);
                return;
            case 3:
                // The third slot is passed before the second here, so callers must store the
                // listener second and the ad third.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) first, (AppLovinAd) third, (AppLovinAdLoadListener) second);
                return;
            case 4:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) first, (AppLovinError) second, (AppLovinAdLoadListener) third);
                return;
            case 5:
                AssetDownloader.a((DownloadRequest) first, (AssetDownloader) second, (AssetDownloadListener) third);
                return;
            case 6:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) first, (DownloadRequest) second, (AssetDownloadListener.DownloadError) third);
                return;
            case 7:
                BiConsumer consumer = (BiConsumer) first;
                String key = (String) second;
                ConfigContainer container = (ConfigContainer) third;
                Pattern pattern = ConfigGetParameterHandler.e;
                // Runs the consumer with the parameter key and the config container on whatever
                // thread executes this task.
                consumer.accept(key, container);
                return;
            case 8:
                D8.a((D8) first, (J8) third, (ViewGroup) second);
                return;
            case 9:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) first, (Placement) second, (Response) third);
                return;
            case 10:
                EnhancedIntentService.a((EnhancedIntentService) first, (Intent) second, (TaskCompletionSource) third);
                return;
            case 11:
                Fa.a((Function1) first, (Fa) second, (com.inmobi.media.za) third);
                return;
            case 12:
                ImageViewUtils.g((com.applovin.impl.sdk.k) first, (Bitmap) second, (ImageView) third);
                return;
            case 13:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) first;
                String str = (String) second;
                AppCompatActivity appCompatActivity = (AppCompatActivity) third;
                // getClass() acts as a null check: a null manager throws NullPointerException
                // before the try block.
                interstitialAdManager.getClass();
                try {
                    // A null key makes the string switch throw NullPointerException, which the
                    // catch below turns into the mode-1 follow-up. A key outside the four listed
                    // shows nothing but still takes the success path.
                    switch (str) {
                        case "home":
                            // If this screen's ad has not loaded (null), nothing is shown, yet the
                            // mode-0 follow-up is still posted.
                            InterstitialAd interstitialAd = interstitialAdManager.homeAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(appCompatActivity);
                                break;
                            }
                            break;
                        case "result":
                            InterstitialAd interstitialAd2 = interstitialAdManager.resultAd;
                            if (interstitialAd2 != null) {
                                interstitialAd2.show(appCompatActivity);
                                break;
                            }
                            break;
                        case "savedResult":
                            InterstitialAd interstitialAd3 = interstitialAdManager.savedResultAd;
                            if (interstitialAd3 != null) {
                                interstitialAd3.show(appCompatActivity);
                                break;
                            }
                            break;
                        case "language":
                            InterstitialAd interstitialAd4 = interstitialAdManager.languageAd;
                            if (interstitialAd4 != null) {
                                interstitialAd4.show(appCompatActivity);
                                break;
                            }
                            break;
                    }
                    // Always posted through the main looper, so the follow-up runs on the UI
                    // thread 500 ms later whichever thread ran this task.
                    new Handler(Looper.getMainLooper()).postDelayed(new LoadingDialogRunnable(interstitialAdManager, 0), 500L);
                    return;
                } catch (Exception e) {
                    new Handler(Looper.getMainLooper()).postDelayed(new LoadingDialogRunnable(interstitialAdManager, 1), 500L);
                    return;
                }
            case 14:
                MaxAdViewImpl.m((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a.a_2) second, (com.applovin.impl.h) third);
                return;
            case 15:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) first, (String) second, (MaxError) third);
                return;
            case 16:
                Pd.c((String) first, (Map) second, (Td) third);
                return;
            case 17:
                S0.a((S0) first, (Function0) second, (Function1) third);
                return;
            case 18:
                VungleWebClient.d((VungleWebClient) first, (WebView) second, (String) third);
                return;
            case 19:
                VungleWebClient.c((VungleWebClient) first, (Handler) second, (WebView) third);
                return;
            case 20:
                com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) first, (String) second, (String) third);
                return;
            case 21:
                com.applovin.impl.a1.c((com.applovin.impl.a1) first, (com.applovin.impl.sdk.ad.b) second, (CustomTabsSession) third);
                return;
            case 22:
                com.applovin.impl.a1.a((com.applovin.impl.a1) first, (List) second, (CustomTabsSession) third);
                return;
            case 23:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) first, (com.applovin.impl.sdk.network.d) second, (AppLovinPostbackListener) third);
                return;
            case 24:
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) first, (com.applovin.impl.sdk.ad.b) second, (com.applovin.impl.sdk.c.b) third);
                return;
            case 25:
                com.applovin.impl.d5.e((com.applovin.impl.d5) first, (com.applovin.impl.r4) second, (com.applovin.impl.q4.a) third);
                return;
            case 26:
                com.applovin.impl.g4.a((com.applovin.impl.g4) first, (Executor) second, (com.applovin.impl.g4.b) third);
                return;
            case 27:
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h) first, (com.applovin.impl.q2) second, (Runnable) third);
                return;
            case 28:
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h) first, (String) second, (Runnable) third);
                return;
            // Covers mode 29 and every value outside 0 to 28.
            default:
                com.applovin.impl.l2.B((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                return;
        }
    }
}
