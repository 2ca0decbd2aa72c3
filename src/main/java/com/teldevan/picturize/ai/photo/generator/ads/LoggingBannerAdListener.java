/*
 * Banner ad listener that, when a load fails, runs the base handler and then reads the error
 * message.
 */
package com.teldevan.picturize.ai.photo.generator.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class LoggingBannerAdListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        String error = loadAdError.getMessage();
    }

}
