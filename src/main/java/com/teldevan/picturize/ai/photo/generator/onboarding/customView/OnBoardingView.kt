/*
 * A FrameLayout that builds the whole onboarding UI: it inflates onboarding_view, sets up a
 * ViewPager2 slider with OnBoardingPagerAdapter, and attaches a page indicator to that slider.
 * Each page change logs a numbered screen_view event. For non-premium users it also schedules an
 * OnBoardingRunnable after 900 ms, and it relabels the next button "Go" on the last page. The next
 * and skip buttons share one listener class, told apart by a 0 or 1 argument. openDashBoard starts
 * DashBoard and finishes the host, so the view's context must be an Activity.
 */
package com.teldevan.picturize.ai.photo.generator.onboarding.customView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.teldevan.picturize.ai.photo.generator.R
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard
import com.teldevan.picturize.ai.photo.generator.databinding.OnboardingViewBinding
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods
import com.teldevan.picturize.ai.photo.generator.onboarding.OnBoardingPagerAdapter
import com.teldevan.picturize.ai.photo.generator.onboarding.domain.OnBoardingPrefManager
import com.teldevan.picturize.ai.photo.generator.onboarding.entity.OnBoardingPage

import unnamed.OnBoardingClickListener
import unnamed.OnBoardingPageTransformer
import unnamed.OnBoardingRunnable

class OnBoardingView : FrameLayout {

    @JvmField val binding: OnboardingViewBinding
    /**
     * Taken from the same enum as the adapter's pages, so pageCount - 1 is the adapter's last
     * position.
     */
    private val pageCount = OnBoardingPage.values().size
    @JvmField val prefManager: OnBoardingPrefManager
    @JvmField val pagerAdapter: OnBoardingPagerAdapter

    /**
     * The two-argument form is the one the layout inflater calls when OnBoardingActivity inflates
     * this view from XML; both default style arguments are passed as 0.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?): super(context,attributeSet,0,0) {
        prefManager = OnBoardingPrefManager(context)
        pagerAdapter = OnBoardingPagerAdapter()
        // Inflated without attaching and then added, so the child gets FrameLayout layout params
        // built from its XML.
        val view = LayoutInflater.from(context).inflate(R.layout.onboarding_view, this, false)
        addView(view)

        binding = OnboardingViewBinding.bind(view)
        with(binding) {
            slider.adapter = pagerAdapter
            slider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Numbering starts at 1: position 0 logs "screen_view_onboarding_1".
                    FirebaseLogEvents.logEvent(context, "screen_view_onboarding_${position + 1}")
                     // Same rule as the adapter: only an explicit false counts as non-premium, and
                     // a null instance or a null isPremium schedules nothing.
                     if (CommonMethods.instance?.isPremium?.equals(false)==true){
                         pageIndicator.postDelayed(OnBoardingRunnable(this@OnBoardingView,position,1),900)
                     }

                    // With three pages, for example, position 2 is the last and shows "Go", and
                    // positions 0 and 1 show "Next".
                    nextBtn.text = if (position == pageCount - 1) "Go" else "Next"
                }


            })
            // The only difference between the two listeners is the second argument.
            nextBtn.setOnClickListener(OnBoardingClickListener(this@OnBoardingView,0))
            skipBtn.setOnClickListener(OnBoardingClickListener(this@OnBoardingView,1))


            // The adapter is already set, so the start item can be chosen; the indicator is
            // attached last, once the slider has its adapter and current page.
            slider.setPageTransformer(OnBoardingPageTransformer(0))
            slider.setCurrentItem(startIndex)
            pageIndicator.attachTo(slider)
        }
    }

    /**
     * Both Activity casts throw if the view was inflated with a context that is not an Activity.
     * finish keeps back navigation from returning to onboarding.
     */
    fun openDashBoard() {
        val intent = Intent(context, DashBoard::class.java)
        // DashBoard receives "tutorial" under the key "from".
        intent.putExtra("from", "tutorial")
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(android.R.anim.fade_out, android.R.anim.fade_in)
        (context as Activity).finish()
    }

    companion object {
        /**
         * Page index the slider opens on, 0 being the first page.
         */
        const val startIndex = 0
    }
}
