/*
 * Handles clicks on the onboarding view. Type 0 moves the slider forward one page, or on the last
 * page ends onboarding; any other type opens the dashboard at once. Moving forward logs an event,
 * animates to the next page and posts an OnBoardingRunnable for that page 900 ms later.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.teldevan.picturize.ai.photo.generator.databinding.OnboardingViewBinding;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.onboarding.customView.OnBoardingView;

public final class OnBoardingClickListener implements View.OnClickListener { public final int type; public final OnBoardingView view;

    public OnBoardingClickListener(OnBoardingView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        OnBoardingView onBoardingView = this.view;
        switch (i) {
            case 0:
                OnboardingViewBinding onboardingViewBinding = onBoardingView.binding;
                ViewPager2 viewPager2 = onboardingViewBinding.slider;
                // The logged number is the 1-based page being left: a click on page index 0 logs
                // next_1.
                FirebaseLogEvents.logEvent(onBoardingView.getContext(), "button_click_onboardingview_next_" + (viewPager2.getCurrentItem() + 1));
                int currentItem = onboardingViewBinding.slider.getCurrentItem() + 1;
                // With 3 pages, index 2 gives currentItem 3, which fails this check and ends
                // onboarding.
                if (currentItem < onBoardingView.pagerAdapter.pages.length) {
                    viewPager2.setCurrentItem(currentItem, true);
                    viewPager2.postDelayed(new OnBoardingRunnable(onBoardingView, currentItem, 0), 900);
                    return;
                }
                SharedPreferences.Editor edit = onBoardingView.prefManager.editor;
                edit.putBoolean("IS_FIRST_TIME_LAUNCH", false);
                // commit() writes synchronously, so the first-launch flag is stored before the
                // dashboard opens.
                edit.commit();
                onBoardingView.openDashBoard();
                return;
            default:
                int i2 = OnBoardingView.startIndex;
                onBoardingView.openDashBoard();
                return;
        }
    }
}
