package com.teldevan.picturize.ai.photo.generator.onboarding.domain

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers whether the onboarding still has to be shown. The flag starts true; finishing the last
 * page writes IS_FIRST_TIME_LAUNCH = false through editor.
 */
class OnBoardingPrefManager(context: Context) {

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * This single editor stores nothing until apply() or commit() is called on it.
     */
    @JvmField
    val editor: SharedPreferences.Editor = pref.edit()

    /** Java: isFirstTimeLaunch(). */
    val isFirstTimeLaunch: Boolean
        get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)

    companion object {
        private const val PREF_NAME = "onboarding_pref"
        const val IS_FIRST_TIME_LAUNCH = "IS_FIRST_TIME_LAUNCH"
    }
}
