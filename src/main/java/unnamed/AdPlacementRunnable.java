/*
 * Wraps a mode number and up to three values in a Runnable so they can be posted and run later;
 * run picks one action by mode. Modes 0 and 1 deliver a result to an ActivityResultRegistry, mode
 * 5 fills or hides an onboarding page's ad slot, and the others forward their values to SDK static
 * helpers. Each case casts ref and holder, so the mode must match the objects passed at
 * construction or run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.onboarding.OnBoardingPagerAdapter;
import com.inmobi.media.M1;

import java.util.Collection;

public final class AdPlacementRunnable implements Runnable {
    /**
     * Values 0 to 6 have their own case; any other value, negatives included, takes the default.
     */
    public final int mode;
    public final int index;
    public final Object ref;
    public final Object holder;

    /**
     * Argument order is ref, index, holder, mode; the constructor further down takes index and
     * holder swapped and fills the same fields.
     */
    public AdPlacementRunnable(Object obj, int i, Object obj2, int i2) {
        this.mode = i2;
        this.ref = obj;
        this.index = i;
        this.holder = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // The contract already produced its answer, so nothing is launched; the value goes to
            // the registry under request code index.
            case 0: {
                ((ActivityResultRegistry) this.ref).dispatchResult(this.index, ((ActivityResultContract.SynchronousResult) this.holder).getValue());
                return;
            }

            // A failed IntentSender start reaches the caller as RESULT_CANCELED, with the
            // exception carried as an extra of an intent whose action is
            // ACTION_INTENT_SENDER_REQUEST.
            case 1: {
                ((ActivityResultRegistry) this.ref).dispatchResult(this.index, android.app.Activity.RESULT_CANCELED, new android.content.Intent().setAction(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST).putExtra(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, (IntentSender.SendIntentException) this.holder));
                return;
            }

            case 2: {
                // DeviceProfileWriter.a(writer, code, data) is a private lambda body (reports to
                // the private mDiagnostics callback on the private mExecutor) that no build of the
                // library exposes.
                return;
            }

            // This case and modes 4, 6 and the default only cast their two objects and pass them,
            // with index, to a static helper in the order that helper takes.
            case 3: {
                M1.a((M1) this.ref, (com.inmobi.media.ec) this.holder, this.index);
                return;
            }

            case 4: {
                MaxAdPlacer.b((MaxAdPlacer) this.ref, this.index, (Collection) this.holder);
                return;
            }

            case 5: {
                // Onboarding pages 0..2 each show their own native ad; other pages hide the ad container.
                Context context = (Context) this.ref;
                OnBoardingPagerAdapter.PagerViewHolder pagerViewHolder = (OnBoardingPagerAdapter.PagerViewHolder) this.holder;
                int i = this.index;
                // Page 0 passes key ob1, page 1 ob2 and page 2 ob3; page 3 or a negative index
                // reaches the INVISIBLE branch.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // INVISIBLE, so the container keeps its space in the page layout.
                            pagerViewHolder.binding.nativeAD.setVisibility(View.INVISIBLE);
                            return;
                        } else {
                            // The Context has to be an Activity, or this cast throws.
                            NativeAdManager.getInstance().showNativeAd("ob3", (Activity) context, pagerViewHolder.binding.nativeAD, R.layout.ad_unified_main_home);
                            return;
                        }
                    }
                    NativeAdManager.getInstance().showNativeAd("ob2", (Activity) context, pagerViewHolder.binding.nativeAD, R.layout.ad_unified_main_home);
                    return;
                }
                NativeAdManager.getInstance().showNativeAd("ob1", (Activity) context, pagerViewHolder.binding.nativeAD, R.layout.ad_unified_main_home);
                return;
            }

            case 6: {
                com.applovin.impl.l2.G((AppLovinAdRewardListener) this.ref, (AppLovinAd) this.holder, this.index);
                return;
            }

            default: {
                com.applovin.impl.l2.s((AppLovinPostbackListener) this.ref, (String) this.holder, this.index);
                return;
            }
        }
    }

    public AdPlacementRunnable(Object obj, Object obj2, int i, int i2) {
        this.mode = i2;
        this.ref = obj;
        this.holder = obj2;
        this.index = i;
    }

    /**
     * Fixes mode 5, so run takes the onboarding ad branch with i as the page position.
     */
    public AdPlacementRunnable(int i, Context context, OnBoardingPagerAdapter.PagerViewHolder pagerViewHolder) {
        this.mode = 5;
        this.index = i;
        this.ref = context;
        this.holder = pagerViewHolder;
    }
}
