package com.teldevan.picturize.ai.photo.generator.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner listener whose failure handler calls the base handler first, then reads the error
 * message.
 */
class ThrowingBannerAdListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        String errorMessage = adError.getMessage();
        throw null;
    }

}
