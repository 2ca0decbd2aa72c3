/*
 * Runs one action chosen by the id given at construction, casting the single stored target to the
 * type that branch expects. The branches call into ad SDKs, Firebase App Check, AndroidX activity
 * helpers, and the app's own activities and fragments. Many of these run a resume or remote-value
 * check on a screen. Ids 8 and 27 shift the tabs of a fragment's TabLayout closer together.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.teldevan.picturize.ai.photo.generator.activities.AIAvatars;
import com.teldevan.picturize.ai.photo.generator.activities.AbortedActivity;
import com.teldevan.picturize.ai.photo.generator.activities.ArtStyle;
import com.teldevan.picturize.ai.photo.generator.activities.CommonScreen;
import com.teldevan.picturize.ai.photo.generator.activities.Crop;
import com.teldevan.picturize.ai.photo.generator.activities.CropEnhance;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.EnhancedImageActivity;
import com.teldevan.picturize.ai.photo.generator.activities.Feed;
import com.teldevan.picturize.ai.photo.generator.activities.GalleryActivity;
import com.teldevan.picturize.ai.photo.generator.activities.GalleryImages;
import com.teldevan.picturize.ai.photo.generator.activities.HeadshotProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.HistoryActivity;
import com.teldevan.picturize.ai.photo.generator.fragments.AvatarFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.HeadShotFragment;
import com.inmobi.media.A0;
import com.inmobi.media.A7;
import com.inmobi.media.B0;
import com.inmobi.media.E1;
import com.inmobi.media.F;
import com.inmobi.media.G1;
import com.inmobi.media.I;
import com.vungle.ads.internal.load.BaseAdLoader;

public final class MultiActionRunnable implements Runnable {
    /**
     * The target's runtime type must match the cast in the chosen branch, or run throws
     * ClassCastException when executed.
     */
    public final int actionId;
    public final Object target;

    public MultiActionRunnable(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                // The target is cast to B0 even though the call goes through A0.a, so id 0 needs a
                // B0 instance.
                A0.a((B0) this.target);
                return;
            case 1:
                A7.a((A7) this.target);
                return;
            case 2:
                ((AIAvatars) this.target).verifyRemoteValues();
                return;
            case 3:
                ((AbortedActivity) this.target).restartIfRemoteValuesMissing();
                return;
            case 4:
                // ActivityCompat.recreate restarts the given activity, so anything the activity
                // does not save is lost.
                ActivityCompat.recreate((Activity) this.target);
                return;
            case 5:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
                return;
            case 6:
                AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) this.target);
                return;
            case 7:
                ArtStyle.restartIfRemoteValuesMissing((ArtStyle) this.target);
                return;
            case 8:
                AvatarFragment avatarFragment = (AvatarFragment) this.target;
                // The tab views are read from the TabLayout's first child, which must be a
                // ViewGroup. Each tab gets an end margin of -30 pixels, pulling the next tab 30
                // pixels over it, and requestLayout makes the new margin take effect. Each tab's
                // layout params must be MarginLayoutParams.
                for (int i = 0; i < avatarFragment.tabLayout.getTabCount(); i++) {
                    View childAt = ((ViewGroup) avatarFragment.tabLayout.getChildAt(0)).getChildAt(i);
                    ((ViewGroup.MarginLayoutParams) childAt.getLayoutParams()).setMargins(0, 0, -30, 0);
                    childAt.requestLayout();
                }
                return;
            case 9:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            case 10:
                // Carousel.a(carousel) is a private lambda body (runs the private mMotionLayout
                // transition toward mTargetIndex) that no build of the library exposes.
                return;
            case 11:
                // CarouselLayoutManager.t() is the private refreshKeylineState(), which no build of the library exposes
                return;
            case 12:
                // These screens are reached through static methods that take the screen as an
                // argument, so the target must be that activity class or a subclass.
                CommonScreen.restartIfNotInitialized((CommonScreen) this.target);
                return;
            case 13:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 14:
                // ComponentDialog.a(dialog) is a private lambda body (the back-press fallback
                // super.onBackPressed() of android.app.Dialog) that no build of the library
                // exposes.
                return;
            case 15:
                ((Crop) this.target).callOnResumeCheck();
                return;
            case 16:
                CropEnhance.restartIfNotInitialized((CropEnhance) this.target);
                return;
            case 17:
                DashBoard.checkRemoteValuesOnResume((DashBoard) this.target);
                return;
            case 18:
                DefaultTokenRefresher.b((DefaultTokenRefresher) this.target);
                return;
            case 19:
                E1.a((E1) this.target);
                return;
            case 20:
                EnhancedImageActivity.checkRemoteValuesOnResume((EnhancedImageActivity) this.target);
                return;
            case 21:
                F.a((I) this.target);
                return;
            case 22:
                Feed.checkRemoteValuesOnResume((Feed) this.target);
                return;
            case 23:
                // FullyDrawnReporter.a(reporter) is a private lambda body (reports fully drawn from
                // its private lock/counter state) that no build of the library exposes.
                return;
            case 24:
                G1.a((G1) this.target);
                return;
            case 25:
                GalleryActivity.checkRemoteValuesOnResume((GalleryActivity) this.target);
                return;
            case 26:
                GalleryImages.runResumeCheck((GalleryImages) this.target);
                return;
            case 27:
                HeadShotFragment headShotFragment = (HeadShotFragment) this.target;
                // This applies the same 30-pixel tab overlap as id 8, to the headshot fragment's
                // TabLayout.
                for (int j = 0; j < headShotFragment.tabLayout.getTabCount(); j++) {
                    View child = ((ViewGroup) headShotFragment.tabLayout.getChildAt(0)).getChildAt(j);
                    ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMargins(0, 0, -30, 0);
                    child.requestLayout();
                }
                return;
            case 28:
                HeadshotProcessing.runResumeCheck((HeadshotProcessing) this.target);
                return;
            default:
                // The default catches every id not listed above. An out-of-range id therefore
                // still lands here and throws ClassCastException unless the target is a
                // HistoryActivity.
                HistoryActivity.runResumeCheck((HistoryActivity) this.target);
                return;
        }
    }
}
