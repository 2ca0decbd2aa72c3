/*
 * Keeps one shared manager holding at most one loaded interstitial per placement, under the keys
 * "home", "result", "savedResult" and "language". loadAd requests an ad only when that placement's
 * slot is empty. InterstitialLoadCallback fills the slot, and InterstitialFullScreenCallback
 * clears it after the ad is dismissed or fails to show, then loads again. showAd puts up a
 * full-screen loading dialog and, 2 seconds later, hands off to a MultiTaskRunnable on the main
 * thread.
 */
package com.teldevan.picturize.ai.photo.generator.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.teldevan.picturize.ai.photo.generator.R;

import unnamed.MultiTaskRunnable;

public class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public InterstitialAd homeAd;
    public InterstitialAd resultAd;
    public InterstitialAd savedResultAd;
    public InterstitialAd languageAd;
    public LoadingDialog loadingDialog;

    /**
     * Lazily creates the single instance; synchronized so that two threads calling at once cannot
     * each build one.
     */
    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }


    /**
     * A non-null slot means a loaded ad that has not yet been used; any placement other than the
     * four keys returns false.
     */
    public final boolean hasLoadedAd(String adType) {
        switch (adType) {
            case "home":
                return homeAd != null;
            case "result":
                return resultAd != null;
            case "savedResult":
                return savedResultAd != null;
            case "language":
                return languageAd != null;
            default:
                return false;
        }
    }

    public class LoadingDialog {
        public Dialog dialog;


        /**
         * Does nothing when no dialog is set or the dialog is not showing.
         */
        public final void dismissSafely() {
            if (dialog != null && dialog.isShowing()) {
                Context context = dialog.getContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        }
    }

    public final void loadAd(Activity activity, String adUnitId, String placement, boolean enableAds) {
        // With enableAds false or the slot already filled, no request is made. An unknown
        // placement always passes this check, and its loaded ad is kept in no slot.
        if (hasLoadedAd(placement) || !enableAds) {
            return;
        }

        if (hasLoadedAd(placement) || !enableAds) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(this, placement, adUnitId, activity, adUnitId));
    }

    public final void showAd(AppCompatActivity activity, String placement) {
        // With no loaded ad for the placement, no dialog is shown and nothing is scheduled.
        if (hasLoadedAd(placement)) {
            Dialog dialog = new Dialog(activity);
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.dialog = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back button cannot close the dialog during the 2-second wait.
            dialog.setCancelable(false);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_interstitial_dialog, null);
            dialog.setContentView(dialogView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            this.loadingDialog = loadingDialog;
            if (!dialog.isShowing()) {
                dialog.show();
            }


            new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(this, placement, activity, 13), 2000);
        }
    }
}
