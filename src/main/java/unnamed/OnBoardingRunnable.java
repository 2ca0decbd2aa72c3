/*
 * Runnable tied to an onboarding view whose run() branches on the kind and, in either branch,
 * reads OnBoardingView.startIndex and CommonMethods.instance into locals.
 */
package unnamed;

import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.onboarding.customView.OnBoardingView;

public final class OnBoardingRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final OnBoardingView view;

    public OnBoardingRunnable(OnBoardingView onBoardingView, int extra, int kind) {
        this.kind = kind;
        this.view = onBoardingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        OnBoardingView onBoardingView = this.view;
        switch (kind) {
            case 0:
                int index = OnBoardingView.startIndex;
                CommonMethods commonMethods = CommonMethods.instance;
                break;
            default:
                int otherIndex = OnBoardingView.startIndex;
                CommonMethods commonMethods2 = CommonMethods.instance;
                break;
        }
    }
}
