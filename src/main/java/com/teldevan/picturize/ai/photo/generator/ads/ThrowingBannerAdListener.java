/*
 * Banner ad listener that, when a load fails, runs the base handler and logs the error message as
 * a warning.
 */
package com.teldevan.picturize.ai.photo.generator.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class ThrowingBannerAdListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        String errorMessage = adError.getMessage();
        Log.w("ThrowingBannerAdListener", "Banner ad failed to load: " + errorMessage);
    }

}
