/*
 * Stores the visit count for the reward ad as an int under "visitCountForRewardAd". It uses its
 * own preferences file, "CommonScreenCountManagerKeyForBottomReward", so it never overwrites the
 * plain visit count kept by CommonScreenAdCountManager.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonScreenAdCountManagerForBottomReward {

    public static void setVisitCountForRewardAd(Context context, int visitCountForRewardAd) {

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        SharedPreferences sharedPref = context.getSharedPreferences("CommonScreenCountManagerKeyForBottomReward", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("visitCountForRewardAd", visitCountForRewardAd);
        // apply() returns at once, so a write failure on disk is never reported to the caller.
        editor.apply();
    }

}
