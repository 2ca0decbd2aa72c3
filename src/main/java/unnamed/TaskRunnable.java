package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.A;
import com.inmobi.media.G1;
import com.inmobi.media.R1;
import com.inmobi.media.m6;
import com.inmobi.media.v6;

/**
 * One Runnable shared by several unrelated callbacks; mode picks which static helper receives
 * target and arg, so the target type must match the mode.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final int arg;
    public final Object target;

    /**
     * This form always uses mode 0, so target must be a G1.
     */
    public TaskRunnable(int arg, G1 target) {
        this.mode = 0;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to a different type; a mismatched mode and target throws
        // ClassCastException when run, not when built.
        switch (mode) {
            case 0: {
                A.b(arg, (G1) target);
                break;
            }

            case 1: {
                MaxAdPlacer.a((MaxAdPlacer) target, arg);
                break;
            }

            case 2: {
                R1.x((R1) target, arg);
                break;
            }

            case 3: {
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(arg);
                break;
            }

            case 4: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // The view is held by reference and may be gone by the time this runs, so a null
                // child skips the call.
                // The body below uses SideSheetBehavior's private viewRef and startSettling(View, int, boolean), which no build of the library exposes:
                // View child = (View) sideSheetBehavior.p.get();
                // if (child != null) {
                //     sideSheetBehavior.i(child, arg, false);
                // }
                break;
            }

            case 5: {
                com.applovin.impl.adview.a.r((com.applovin.impl.adview.a) target, arg);
                break;
            }

            case 6: {
                com.applovin.impl.h2.f((com.applovin.impl.h2) target, arg);
                break;
            }

            case 7: {
                com.applovin.impl.sdk.i.b((com.applovin.impl.sdk.i.a) target, arg);
                break;
            }

            case 8: {
                m6.a((m6) target, arg);
                break;
            }

            // Any mode above 8, or below 0, lands here and needs a v6 target.
            default: {
                v6.a((v6) target, arg);
                break;
            }
        }
    }

    /**
     * Argument order differs from the field order: the int second is arg, the int third is mode.
     */
    public TaskRunnable(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.arg = i;
    }
}
