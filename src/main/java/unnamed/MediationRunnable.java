/*
 * Captures six arguments and a kind code so that one Runnable class can later make one of five
 * library calls. The six Object fields are reused by position across kinds, and run casts each one
 * back to the type the chosen call needs. The generic constructor takes the arguments in slot
 * order. The two typed constructors fix kind at 1 and 3 and put each argument into the slot that
 * run reads for that kind.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlinx.serialization.json.JsonObject;

public final class MediationRunnable implements Runnable {
    public final int kind;
    /**
     * The slots hold different types per kind. For example, owner holds the ad format for kind 3
     * and the MRAID delegate for kind 2.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object activity;
    public final Object third;
    public final Object fourth;

    public MediationRunnable(Object owner, Object first, Object second, Object activity, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.activity = activity;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The argument order differs from the slot order: the Activity comes last here but is stored
     * in activity, which matches the cast that run applies for kind 1.
     */
    public MediationRunnable(MediationServiceImpl impl, com.applovin.impl.g4 first, com.applovin.impl.mediation.h second, MaxAdapterParametersImpl parameters, com.applovin.impl.r4 fourth, Activity activity) {
        this.kind = 1;
        this.owner = impl;
        this.first = first;
        this.second = second;
        this.third = parameters;
        this.fourth = fourth;
        this.activity = activity;
    }

    /**
     * The arguments are stored out of order: the format goes into owner, the third string into
     * activity and the SDK object into third, which are the slots case 3 reads back.
     */
    public MediationRunnable(String string, String string2, MaxAdFormat maxAdFormat, String string3, com.applovin.impl.sdk.k sdk, String string4) {
        this.kind = 3;
        this.first = string;
        this.second = string2;
        this.owner = maxAdFormat;
        this.activity = string3;
        this.third = sdk;
        this.fourth = string4;
    }

    @Override
    public final void run() {
        // A kind that does not match the stored types fails with ClassCastException at a cast,
        // before any call is made; null slots pass every cast.
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.e((MaxFullscreenAdImpl) owner, (String) first, (String) second, (Activity) activity, (ViewGroup) third, (Lifecycle) fourth);
                return;
            case 1:
                MediationServiceImpl.e((MediationServiceImpl) owner, (com.applovin.impl.g4) first, (com.applovin.impl.mediation.h) second, (MaxAdapterParametersImpl) third, (com.applovin.impl.r4) fourth, (Activity) activity);
                return;
            case 2:
                VungleWebClient.b((WebViewAPI.MraidDelegate) owner, (String) first, (JsonObject) second, (Handler) activity, (VungleWebClient) third, (WebView) fourth);
                return;
            case 3:
                // These locals only unpack the slots. The call receives the values in the same
                // order the kind-3 constructor accepted them.
                String firstText = (String) first;
                String secondText = (String) second;
                MaxAdFormat format = (MaxAdFormat) owner;
                String activityText = (String) activity;
                final com.applovin.impl.sdk.k sdk = (com.applovin.impl.sdk.k) third;
                final String fourthText = (String) fourth;
                com.applovin.impl.mediation.ads.a.b(firstText, secondText, format, activityText, sdk, fourthText);
                return;
            default:
                // Any kind outside 0 to 3 lands here. It treats owner as an h instance, first as a
                // signal provider and second as signal collection parameters.
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) owner, (MaxSignalProvider) first, (MaxAdapterSignalCollectionParameters) second, (Activity) activity, (com.applovin.impl.r4) third, (com.applovin.impl.g4) fourth);
        }
    }
}
