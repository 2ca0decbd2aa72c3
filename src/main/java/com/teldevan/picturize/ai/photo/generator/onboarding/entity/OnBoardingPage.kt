package com.teldevan.picturize.ai.photo.generator.onboarding.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.teldevan.picturize.ai.photo.generator.R

/**
 * The onboarding pages in the order they are shown: what the app makes (text to image), AI
 * headshots and avatars from a selfie, and the photo enhancer.
 */
enum class OnBoardingPage(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val desc: Int,
    @DrawableRes val animation: Int
) {

    /**
     * Each page needs all four resources; desc uses the onboarding_slideN_title strings.
     */
    ONE(R.string.tutHead1, R.string.tutSub1, R.string.onboarding_slide1_title, R.drawable.tut1),
    TWO(R.string.tutHead2, R.string.tutSub2, R.string.onboarding_slide2_title, R.drawable.tut2),
    THREE(R.string.tutHead3, R.string.tutSub3, R.string.onboarding_slide3_title, R.drawable.tut3)
}
