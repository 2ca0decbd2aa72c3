/*
 * Stores four untyped arguments and, when run, casts them for one of twenty-three paths picked by
 * caseIndex, most of them static calls into ad and transport SDK helpers. Index 1 is the only case
 * with its own logic: it schedules a transport event and reports the outcome to a callback. Two
 * typed constructors fix the index at 9 or 14 and place their arguments in the slots those cases
 * read, while the generic constructor stores by position. Any index above 21 or below 0 runs z1.a.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.g0;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.ump.FormError;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Se;
import com.inmobi.media.Te;
import com.inmobi.media.Y6;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.AdPayload;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import kotlin.Lazy;

import org.json.JSONObject;

// Runs one of several deferred calls, picked by caseIndex, on the four stored arguments.
public final class SwitchedRunnable implements Runnable {
    public final int caseIndex;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * first, second, third and fourth take the arguments in order, but each case reads them in its
     * own order; for case 12, for example, the first argument must be the cmp.a instance and the
     * third the g0.
     */
    public SwitchedRunnable(Object object, Object arg, Object object2, Object object3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = object;
        this.second = arg;
        this.third = object2;
        this.fourth = object3;
    }

    /**
     * Fixes caseIndex at 9 and stores the file in first and the error, request and payload in
     * second to fourth, matching what case 9 reads.
     */
    public SwitchedRunnable(AssetDownloadListener.DownloadError downloadError, DownloadRequest downloadRequest, AdPayload adPayload, File file) {
        this.caseIndex = 9;
        this.second = downloadError;
        this.third = downloadRequest;
        this.fourth = adPayload;
        this.first = file;
    }

    /**
     * Fixes caseIndex at 14, keeping the owner in second and the file in first; case 14 passes
     * them on in owner, file, state, callback order.
     */
    public SwitchedRunnable(com.applovin.impl.sdk.c owner, File file, com.applovin.impl.sdk.c.c_2 state, com.applovin.impl.sdk.c.a callback) {
        this.caseIndex = 14;
        this.second = owner;
        this.first = file;
        this.third = state;
        this.fourth = callback;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // The file comes from first and the listener from second, so callers of the
                // generic constructor list the file before the listener.
                BaseAdLoader$assetDownloadListener$1.a((File) this.first, (BaseAdLoader$assetDownloadListener$1) this.second, (DownloadRequest) this.third, (BaseAdLoader) this.fourth);
                return;
            case 1: {
                DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                final TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) this.third;
                final EventInternal eventInternal = (EventInternal) this.fourth;
                Logger logger = DefaultScheduler.f;
                try {
                    // Looks up the backend through the scheduler's c, using the name from
                    // transportContext.b(). Anything thrown from here up to the hand-off is caught
                    // below and passed to the callback.
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContext.b());
                    // An unregistered name is logged and reported to the callback as an
                    // IllegalArgumentException carrying the same message, and nothing is
                    // scheduled.
                    if (transportBackend == null) {
                        String message = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger.warning(message);
                        transportScheduleCallback.d(new IllegalArgumentException(message));
                        return;
                    }
                    // The event returned by the backend's a, not the original, is what the
                    // DelegatingCallback wraps before it goes to the scheduler's e.
                    EventInternal decoratedEvent = transportBackend.a(eventInternal);
                    defaultScheduler.e.a(new DelegatingCallback(defaultScheduler, transportContext, decoratedEvent, 1));
                    // d gets null only after the hand-off to e returns without throwing.
                    transportScheduleCallback.d(null);
                    return;
                }
                catch (Exception exception) {
                    // Any exception, checked or not, is logged with its message and passed to d,
                    // so a failure reaches the callback instead of escaping run.
                    logger.warning("Error scheduling event " + exception.getMessage());
                    transportScheduleCallback.d(exception);
                    return;
                }
            }
            // Cases 0 and 1 return while the rest break; both simply end run, since nothing
            // follows the switch.
            case 2:
                EventServiceImpl.b((EventServiceImpl)this.first, (String)this.second, (Map)this.third, (Map)this.fourth);
                break;
            case 3:
                ImageViewUtils.e((String)this.first, (com.applovin.impl.sdk.k)this.second, (ImageView)this.third, (Uri)this.fourth);
                break;
            case 4:
                InMobiSdk.a((Context)this.first, (SdkInitializationListener)this.second, (String)this.third, (JSONObject)this.fourth);
                break;
            case 5:
                MaxFullscreenAdImpl.g((MaxFullscreenAdImpl)this.first, (Activity)this.second, (Context)this.third, (com.applovin.impl.h)this.fourth);
                break;
            case 6:
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl)this.first, (String)this.second, (String)this.third, (Activity)this.fourth);
                break;
            case 7:
                MediationServiceImpl.g((MediationServiceImpl)this.first, (com.applovin.impl.t2)this.second, (Long)this.third, (MaxAdListener)this.fourth);
                break;
            case 8:
                // Three of the four slots hold Files, and they are told apart only by position:
                // first, second and fourth.
                MraidJsLoader$downloadJs$1$2.b((File)this.first, (File)this.second, (AdPayload)this.third, (File)this.fourth);
                break;
            case 9:
                MraidJsLoader$downloadJs$1$2.a((AssetDownloadListener.DownloadError)this.second, (DownloadRequest)this.third, (AdPayload)this.fourth, (File)this.first);
                break;
            case 10:
                Se.b((com.inmobi.media.h)this.first, (AdConfig)this.second, (Te)this.third, (com.inmobi.media.z5)this.fourth);
                break;
            case 11:
                VungleInitializer.a((Context)this.first, (String)this.second, (VungleInitializer)this.third, (Lazy)this.fourth);
                break;
            case 12:
                // The slots are read out of order here (third, fourth, first, second), so a caller
                // builds this case with the cmp.a instance first and the FormError second.
                com.applovin.impl.privacy.cmp.a.g((g0)this.third, (com.applovin.impl.privacy.cmp.a.a_2)this.fourth, (com.applovin.impl.privacy.cmp.a)this.first, (FormError)this.second);
                break;
            case 13:
                com.applovin.impl.a1.b((com.applovin.impl.a1)this.first, (com.applovin.impl.adview.a)this.second, (Activity)this.third, (String)this.fourth);
                break;
            case 14:
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c)this.second, (File)this.first, (com.applovin.impl.sdk.c.c_2)this.third, (com.applovin.impl.sdk.c.a)this.fourth);
                break;
            case 15:
                com.inmobi.media.f7.a((com.inmobi.media.f7)this.first, (Context)this.second, (String)this.third, (Y6)this.fourth);
                break;
            case 16:
                com.applovin.impl.mediation.h.o((com.applovin.impl.mediation.h)this.first, (MaxAdapter.OnCompletionListener)this.second, (MaxAdapterInitializationParameters)this.third, (Activity)this.fourth);
                break;
            case 17:
                com.applovin.impl.mediation.h.g((com.applovin.impl.mediation.h)this.first, (MaxAdapterResponseParameters)this.second, (MaxAdFormat)this.third, (Activity)this.fourth);
                break;
            case 18:
                // The view group sits in second but is passed last, after the activity from third
                // and the observer from fourth.
                com.applovin.impl.h2.e((com.applovin.impl.h2)this.first, (Activity)this.third, (AppLovinFullscreenAdViewObserver)this.fourth, (ViewGroup)this.second);
                break;
            case 19:
                com.applovin.impl.i.a((com.applovin.impl.i)this.first, (com.applovin.impl.i.b)this.second, (String)this.third, (String)this.fourth);
                break;
            case 20:
                com.applovin.impl.l2.r((AppLovinAdViewEventListener)this.first, (AppLovinAd)this.second, (AppLovinAdView)this.third, (AppLovinAdViewDisplayErrorCode)this.fourth);
                break;
            case 21:
                // As in cases 0 and 3, the first slot holds a non-owner value, here the String,
                // and the s8 instance comes second.
                com.inmobi.media.s8.a((String)this.first, (com.inmobi.media.s8)this.second, (JSONObject)this.third, (String)this.fourth);
                break;
            // Reached by any index outside 0–21, for example 22 or -1.
            default:
                com.applovin.impl.z1.a((com.applovin.impl.z1)this.first, (String)this.second, (com.applovin.impl.y1)this.third, (JSONObject)this.fourth);
        }
    }
}
