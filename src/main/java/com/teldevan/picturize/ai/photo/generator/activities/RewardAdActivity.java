/*
 * Offers one action: watching the rewarded ad held in Splash.splashInstance.rewardedAdloaded.
 * Tapping the card either shows that ad or, when none is ready, toasts and asks Splash to load
 * one. Earning the reward sets RESULT_OK and closes the screen. The back button closes it with
 * RESULT_CANCELED. When RemoteValues.instance is null, checkRewardState restarts the app.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import unnamed.DispatchRunnable;
import unnamed.MultiTypeCallback;

/**
 * Offers the rewarded ad that Splash preloaded; the result is RESULT_OK once the reward is
 * earned. Nothing in the app opens this screen at present.
 */
public class RewardAdActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_reward_ad);

        FirebaseLogEvents.logEvent(this, "screen_view_reward_ad");

        SystemUIUtils.setupSystemUI(RewardAdActivity.this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiTypeCallback(6));

        // The result is set explicitly. The system back key is not overridden and also leaves the
        // default RESULT_CANCELED.
        findViewById(R.id.back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.cardWatchAds).setOnClickListener(v -> showRewardAd());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 25), 500);
    }

    private void showRewardAd() {
        FirebaseLogEvents.logEvent(this, "button_click_reward_ad_watch");
        // With no Splash instance there is no ad and nothing to ask for a reload, so only the
        // toast appears.
        Splash splash = Splash.splashInstance;
        RewardedAd rewardedAd = splash != null ? splash.rewardedAdloaded : null;
        if (rewardedAd == null) {
            Toast.makeText(this, getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
            if (splash != null) {
                splash.loadAndStoreTheRewardAd();
            }
            return;
        }
        // A shown ad cannot be shown again, so the next one is requested at once.
        splash.rewardedAdloaded = null;
        // The callback runs only when the reward is earned. Closing the ad early leaves this
        // screen open with no result set.
        rewardedAd.show(this, rewardItem -> {
            setResult(RESULT_OK);
            finish();
        });
        // The reload is requested right after show is called, not when the ad is dismissed.
        splash.loadAndStoreTheRewardAd();
    }

    /**
     * Restarts only when RemoteValues.instance is null.
     */
    public static void checkRewardState(RewardAdActivity activity) {
        if (RemoteValues.instance == null) {
            activity.restartApp();
        }
    }

    /**
     * Applies system bar insets as padding once, then removes the listener. The insets are
     * returned unconsumed.
     */
    public static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    /**
     * Skipped when there is no launch intent or the activity is already finishing or destroyed.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
