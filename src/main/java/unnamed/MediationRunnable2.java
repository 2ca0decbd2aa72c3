/*
 * Captures the arguments of one of two static MediationServiceImpl calls so the call can run later
 * as a Runnable. The first constructor takes an ad unit id, adapter parameters, a q2 object, an
 * activity and a listener. The second takes a t2 object, a ViewGroup and a Lifecycle in place of
 * the first three. Three untyped fields are shared by both forms. The constructor used fixes kind,
 * and kind tells run() how to cast those fields back before passing them to the matching method.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

public final class MediationRunnable2 implements Runnable {
    public final int kind;
    public final MediationServiceImpl mediationService;
    public final com.applovin.impl.mediation.h mediationHandler;
    /**
     * Holds the String ad unit id when kind is 0, but the t2 object when kind is 1; read it only
     * through the cast in the matching branch.
     */
    public final Object adUnitId;
    /**
     * The adapter parameters for kind 0, the ViewGroup container for kind 1.
     */
    public final Object adParameters;
    /**
     * The q2 object for kind 0, the Lifecycle for kind 1.
     */
    public final Object extra;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a.a_2 listener;

    public MediationRunnable2(MediationServiceImpl mediationServiceImpl, com.applovin.impl.mediation.h mediationHandler, String adUnitId, MaxAdapterParametersImpl adParameters, com.applovin.impl.q2 adLoadOptions, Activity activity, com.applovin.impl.mediation.ads.a.a_2 callback) {
        // kind is set only here and in the second constructor, and every field is final, so the
        // casts in run() always match the types stored.
        this.kind = 0;
        this.mediationService = mediationServiceImpl;
        this.mediationHandler = mediationHandler;
        this.adUnitId = adUnitId;
        this.adParameters = adParameters;
        this.extra = adLoadOptions;
        this.activity = activity;
        this.listener = callback;
    }

    /**
     * Fills the same field slots as the first constructor with different types. Here
     * mediationHandler follows the t2 argument in the parameter list but still lands in the same
     * field.
     */
    public MediationRunnable2(MediationServiceImpl mediationServiceImpl, com.applovin.impl.t2 adRequestResult, com.applovin.impl.mediation.h mediationHandler, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, com.applovin.impl.mediation.ads.a.a_2 callback) {
        this.kind = 1;
        this.mediationService = mediationServiceImpl;
        this.adUnitId = adRequestResult;
        this.mediationHandler = mediationHandler;
        this.adParameters = viewGroup;
        this.extra = lifecycle;
        this.activity = activity;
        this.listener = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String adUnitId = (String) this.adUnitId;
                MaxAdapterParametersImpl adParameters = (MaxAdapterParametersImpl) this.adParameters;
                com.applovin.impl.q2 adLoadOptions = (com.applovin.impl.q2) extra;
                Activity activity = this.activity;
                com.applovin.impl.mediation.ads.a.a_2 listener = this.listener;
                MediationServiceImpl.a(mediationService, mediationHandler, adUnitId, adParameters, adLoadOptions, activity, listener);
                return;
            }
            // Reached only for kind 1, since neither constructor sets any other value.
            default: {
                com.applovin.impl.t2 result = (com.applovin.impl.t2) this.adUnitId;
                ViewGroup adContainer = (ViewGroup) this.adParameters;
                Lifecycle lifecycle = (Lifecycle) this.extra;
                Activity activity = this.activity;
                com.applovin.impl.mediation.ads.a.a_2 listener = this.listener;
                MediationServiceImpl.h(mediationService, result, mediationHandler, adContainer, lifecycle, activity, listener);
            }
        }
    }
}
