/*
 * Reloads an interstitial for one placement. run reaches the InterstitialAdManager through the
 * full-screen callback's load callback and calls loadAd with ads enabled, which does nothing if
 * that placement already holds an ad. InterstitialFullScreenCallback posts it 500 ms after an ad
 * is dismissed.
 */
package com.teldevan.picturize.ai.photo.generator.ads;

import android.app.Activity;

public final class AdReloadRunnable implements Runnable {

    public final InterstitialFullScreenCallback callback;
    public final Activity activity;
    public final String adUnitId;
    public final String placement;

    public AdReloadRunnable(InterstitialFullScreenCallback callback, Activity activity, String adUnitId, String placement) {
        this.callback = callback;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    @Override
    public final void run() {
        InterstitialAdManager manager = this.callback.loadCallback.manager;
        String str = this.placement;
        String adUnitId = this.adUnitId;
        manager.loadAd(activity, adUnitId, str, true);
    }

}
