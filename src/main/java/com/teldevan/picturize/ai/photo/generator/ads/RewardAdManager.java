/*
 * Keeps one shared rewarded ad and loads and shows it. loadAd uses isAdLoading to block
 * overlapping requests, stores a loaded ad in rewardedAd, and retries one failed request before
 * scheduling the failure callback. showAd runs onAdFailedToShow at once when the activity is gone
 * or no ad is held. Otherwise it attaches a full-screen callback that clears rewardedAd, runs the
 * caller's runnable and starts the next load when the ad is dismissed or fails to show.
 */
package com.teldevan.picturize.ai.photo.generator.ads;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DispatchRunnable;
import unnamed.MultiTypeCallback;

public class RewardAdManager {
    public static RewardAdManager instance;
    public RewardedAd rewardedAd;
    /**
     * True from the start of a load until its success or final failure, including during the
     * single retry, so other loadAd calls return early in that time.
     */
    public final AtomicBoolean isAdLoading = new AtomicBoolean(false);

    private RewardAdManager() {
    }

    /**
     * Creates the instance on the first call; the private constructor makes this the only way to
     * get one.
     */
    public static RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }


    public final void loadAd(Activity activity, String adUnitId, RewardAdLoadSuccessCallback successCallback, RewardAdLoadFailureCallback failureCallback) {
        // If a load is already running or the activity is null or finishing, this call does
        // nothing and runs neither callback.
        if (isAdLoading.get() || activity == null || activity.isFinishing()) {
            return;
        }

        isAdLoading.set(true);

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                // A successful load replaces any ad already held.
                rewardedAd = ad;
                isAdLoading.set(false);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                String error = loadAdError.getMessage();

                // Retry once before reporting the failure
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(activity, adUnitId, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        isAdLoading.set(false);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        String error = loadAdError.getMessage();
                        isAdLoading.set(false);
                        // The failure callback goes to a DispatchRunnable that runs 2 seconds
                        // after the second failure, on the looper of the thread that created this
                        // Handler.
                        new Handler().postDelayed(new DispatchRunnable(failureCallback, 26), 2000);
                    }
                });

            }
        });
    }

    public final void showAd(FragmentActivity activity, String adUnitId, Runnable onAdDismissed, Runnable onAdFailedToShow) {
        if (activity == null || activity.isFinishing()) {
            onAdFailedToShow.run();
            return;
        }

        if (rewardedAd == null) {
            onAdFailedToShow.run();
            return;
        }

        // Set before show so that both dismissal and show failure are caught for this ad.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before the caller's runnable runs, so a showAd call made from it runs
                // onAdFailedToShow until the next load succeeds.
                rewardedAd = null;
                onAdDismissed.run();
                if (activity != null && !activity.isFinishing()) {
                    // Reloads with MultiTypeCallback instances in place of the caller's callbacks.
                    loadAd(activity, adUnitId, new MultiTypeCallback(7), new MultiTypeCallback(8));
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                String errorMessage = adError.getMessage();
                rewardedAd = null;
                onAdFailedToShow.run();
                if (activity != null && !activity.isFinishing()) {
                    loadAd(activity, adUnitId, new MultiTypeCallback(7), new MultiTypeCallback(8));
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {


            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClicked() {
            }
        });

        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                rewardItem.getAmount();
                rewardItem.getType();
            }
        });
    }


    public interface RewardAdLoadSuccessCallback {
    }

    public interface RewardAdLoadFailureCallback {
    }
}
