// Stand-in for Google Mobile Ads (not served here): loads succeed, shows end dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAds;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    /** The load succeeds (unless the unit id is empty); the callback runs on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = FullScreenAds.checkRequest(adUnitId, request);
        FullScreenAds.post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Showed + impression, then (next main-looper turn) dismissed. An ad shows once. */
    public void show(Activity activity) {
        if (shown || activity == null) {
            FullScreenAds.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(activity == null ? FullScreenAds.noActivity() : FullScreenAds.alreadyShown());
                }
            });
            return;
        }
        shown = true;
        FullScreenAds.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            // Dismisses on the next main-looper turn. The real ad stays up until the user closes
            // it.
            FullScreenAds.post(() -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
