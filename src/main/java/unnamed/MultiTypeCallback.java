package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.teldevan.picturize.ai.photo.generator.activities.PrivacyPolicy;
import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;
import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import com.teldevan.picturize.ai.photo.generator.activities.RewardAdActivity;
import com.teldevan.picturize.ai.photo.generator.activities.Save;
import com.teldevan.picturize.ai.photo.generator.activities.Settings;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;
import com.teldevan.picturize.ai.photo.generator.activities.WrongImage;
import com.teldevan.picturize.ai.photo.generator.ads.RewardAdManager;

import java.io.File;
import java.util.Map;

/**
 * One class serves many callback interfaces; kind picks the branch in each method, and kinds
 * unused by one interface fall to its default.
 */
public final class MultiTypeCallback implements OnApplyWindowInsetsListener, Deferred.DeferredHandler, RewardAdManager.RewardAdLoadSuccessCallback, RewardAdManager.RewardAdLoadFailureCallback, Continuation, OnCompleteListener, TextInputLayout.LengthCounter, Interpolator, TransportScheduleCallback, ComponentFactory, Function, androidx.arch.core.util.Function {
    public final int kind;

    public MultiTypeCallback(int i) {
        this.kind = i;
    }

    /**
     * A null text counts as length 0.
     */
    public int countLength(Editable editable) {
        // int i = TextInputLayout.C0;  (a renamed private static field of TextInputLayout, read
        // only for class initialization; no build of the library exposes it)
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }

    /**
     * Kind 25 iterates map keys; every kind not listed uses I.
     */
    public Object apply(Object obj) {
        switch (this.kind) {
            case 25:
                return ((Map) obj).keySet().iterator();
            case 27:
                return com.applovin.impl.a3.h((com.applovin.impl.v4) obj);
            case 28:
                return com.applovin.impl.sdk.ad.b.H((com.applovin.impl.v4) obj);
            default:
                return com.applovin.impl.sdk.ad.b.I((com.applovin.impl.v4) obj);
        }
    }

    public Object b(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 22:
                return TransportRegistrar.c(componentContainer);
            case 23:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    /**
     * Logged at level 3, which matches Log.DEBUG.
     */
    public void c(Provider provider) {
        ((FirebaseRemoteConfigInterop) provider.get()).a();
        Logger.a.a(3);
    }

    /**
     * A reward load failure is ignored on purpose.
     */
    public void d(Exception exc) {
    }

    public float getInterpolation(float f) {
        switch (this.kind) {
            case 14:
                // Transition.a(f) is one of constraintlayout's seven private easing lambdas (which
                // curve R8 named a is not recoverable); no build of the library exposes them.
                return f;
            case 15:
                // Transition.h(f) is one of constraintlayout's seven private easing lambdas (which
                // curve R8 named h is not recoverable); no build of the library exposes them.
                return f;
            case 16:
                // Transition.f(f) is one of constraintlayout's seven private easing lambdas (which
                // curve R8 named f is not recoverable); no build of the library exposes them.
                return f;
            case 17:
                // Transition.e(f) is one of constraintlayout's seven private easing lambdas (which
                // curve R8 named e is not recoverable); no build of the library exposes them.
                return f;
            case 18:
                // Transition.c(f) is one of constraintlayout's seven private easing lambdas (which
                // curve R8 named c is not recoverable); no build of the library exposes them.
                return f;
            case 19:
                // Transition.g(f) is one of constraintlayout's seven private easing lambdas (which
                // curve R8 named g is not recoverable); no build of the library exposes them.
                return f;
            // Kinds outside 14 to 19 stood for Transition.b; like the others, the code returns f.
            default:
                // Transition.b(f) is one of constraintlayout's seven private easing lambdas (which
                // curve R8 named b is not recoverable); no build of the library exposes them.
                return f;
        }
    }

    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 0:
                return PrivacyPolicy.applyWindowInsets(view, windowInsetsCompat);
            case 1:
                return ProcessingActivity.applySystemBarPaddingAndClear(view, windowInsetsCompat);
            case 2:
                return ProcessingActivity.applySystemBarPadding(view, windowInsetsCompat);
            case 3:
                return PromptProcessing.applySystemBarPaddingAndClear(view, windowInsetsCompat);
            case 4:
                return PromptResult.applyWindowInsets(view, windowInsetsCompat);
            case 6:
                return RewardAdActivity.applyWindowInsets(view, windowInsetsCompat);
            case 9:
                return Save.applyWindowInsets(view, windowInsetsCompat);
            case 11:
                return Settings.applySystemBarPadding(view, windowInsetsCompat);
            // Unlisted kinds, including 5, 7 and 8, use WrongImage's handling.
            default:
                return WrongImage.applyWindowInsets(view, windowInsetsCompat);
        }
    }

    public void onComplete(Task task) {
        Splash.onTaskCompleted(task);
    }

    /**
     * Returns TRUE when the report task succeeds and FALSE when it fails; deleting the file only
     * changes what is logged.
     */
    public Object then(Task task) {
        boolean isSuccessful = task.isSuccessful();
        Logger logger = Logger.a;
        if (isSuccessful) {
            CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
            logger.a(3);
            File file = result.b();
            if (file.delete()) {
                file.getPath();
                logger.a(3);
                return Boolean.TRUE;
            }
            file.getPath();
            logger.a(5);
            // A report file that could not be deleted still counts as sent
            return Boolean.TRUE;
        }
        task.getException();
        logger.a(5);
        return Boolean.FALSE;
    }

    /**
     * The object argument is not kept; only the kind matters.
     */
    public MultiTypeCallback(Object obj, int i) {
        this.kind = i;
    }
}
