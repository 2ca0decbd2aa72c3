/*
 * Reacts to how a shown interstitial ends. On dismissal it empties the manager slot for the ad's
 * placement and posts an AdReloadRunnable 500 ms later. When the ad fails to show, it empties the
 * slot and calls loadAd at once. Emptying comes first because loadAd skips any placement whose
 * slot is still filled.
 */
package com.teldevan.picturize.ai.photo.generator.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialFullScreenCallback extends FullScreenContentCallback {

    /**
     * Supplies the manager, placement, activity and ad unit id of the load that produced this ad.
     */
    public final InterstitialLoadCallback loadCallback;

    public InterstitialFullScreenCallback(InterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback load = this.loadCallback;
        String placement = load.placement;
        InterstitialAdManager manager = load.manager;
        switch (placement) {
            case "home":
                manager.homeAd = null;
                break;
            case "result":
                manager.resultAd = null;
                break;
            case "savedResult":
                manager.savedResultAd = null;
                break;
            case "language":
                manager.languageAd = null;
                break;
            default:
                break;
        }
        // Posted on the main looper, so the reload runs on the UI thread half a second after
        // dismissal.
        new Handler(Looper.getMainLooper()).postDelayed(new AdReloadRunnable(this, load.activity, load.adUnitId, placement), 500);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String error = adError.getMessage();
        InterstitialLoadCallback load = this.loadCallback;
        InterstitialAdManager manager = load.manager;
        String placement = load.placement;
        switch (placement) {
            case "home":
                manager.homeAd = null;
                break;
            case "result":
                manager.resultAd = null;
                break;
            case "savedResult":
                manager.savedResultAd = null;
                break;
            case "language":
                manager.languageAd = null;
                break;
            default:
                break;
        }
        // Unlike the dismissal path, this reload is not delayed.
        manager.loadAd(load.activity, load.adUnitId, placement, true);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String placement = loadCallback.placement;
    }

}
