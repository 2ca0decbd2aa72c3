/*
 * Receives the result of one interstitial load for a placement. onAdLoaded stores the ad in the
 * manager slot that matches the placement. It also attaches an InterstitialFullScreenCallback that
 * points back here, so a later dismissal or failure can find the same manager, placement, activity
 * and ad unit id.
 */
package com.teldevan.picturize.ai.photo.generator.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;
    public final String placement;
    public final Activity activity;
    public final String adUnitId;

    public InterstitialLoadCallback(InterstitialAdManager manager, String placement, String unused, Activity activity, String adUnitId) {
        super();
        this.manager = manager;
        this.placement = placement;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the message is read; the slot stays empty, so a later loadAd call for this
        // placement sends a new request.
        String error = loadAdError.getMessage();
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAdManager manager = this.manager;
        String placement = this.placement;
        switch (placement) {
            case "home":
                manager.homeAd = ad;
                break;
            case "result":
                manager.resultAd = ad;
                break;
            case "savedResult":
                manager.savedResultAd = ad;
                break;
            case "language":
                manager.languageAd = ad;
                break;
            default:
                break;
        }
        // Set on every loaded ad, even when the placement matched no slot.
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }

}
