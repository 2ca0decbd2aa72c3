/*
 * Shows a blocking wait screen while an image enhancement request runs. onCreate plays a looping
 * GIF, shows or hides ads based on the premium state and remote flags, and marks the shared
 * CommonMethods state as busy. It then hands the image path from the intent to an Enhancer request
 * task. Back presses are swallowed, and each resume posts a delayed runnable. The static helpers
 * let other code restart the app through this activity or pad a view by the system-bar insets.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.Enhancer;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import unnamed.DispatchRunnable;

public class ProcessingActivity extends AppCompatActivity {


    /**
     * Set in onCreate to the newest instance and not cleared anywhere here, so it can still point
     * at a finished activity.
     */
    public static ProcessingActivity processingInstace;
    ImageView gifImageView;

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is swapped before the base is attached, so resources loaded afterwards come
        // from the context LocaleHelper returns.
        super.attachBaseContext( LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        // Prevent going back to the previous screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processing);

        processingInstace = this;

        // This listener pads once and then removes itself, but the listener set below on the same
        // view replaces it before it runs.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> applySystemBarPaddingAndClear(v, insets));

        SystemUIUtils.setupSystemUI(ProcessingActivity.this);

        FirebaseLogEvents.logEvent(this, "screen_view_processing");

        // Only this listener stays in effect: it pads the root by the system-bar insets on every
        // insets pass and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Intent intent = getIntent();
        // Null when the extra is absent; then no request starts below, though the busy flags are
        // still set to true.
        String path = intent.getStringExtra("path");
        gifImageView = findViewById(R.id.gifImageView);


        // Glide.with(this) ties the GIF load to this activity's lifecycle.
        Glide.with(this)
                .asGif()
                .load(R.drawable.processing)
                .into(gifImageView);


        FrameLayout adContainer = findViewById(R.id.ad_container_processing);
        // With no CommonMethods instance the premium state is unknown and the ad slot is hidden.
        // Non-premium users get the native ad under the "processing" key, inflated with the home
        // ad layout.
        if(!(CommonMethods.instance == null)) {
            if (CommonMethods.instance.isPremium) {
                adContainer.setVisibility(View.GONE);
            } else {
                if (NativeAdManager.getInstance() != null)
                    NativeAdManager.getInstance().showNativeAd("processing",this,adContainer,R.layout.ad_unified_main_home);
            }
        }  else {adContainer.setVisibility(View.GONE);}

        // The interstitial needs loaded remote values, the remote flag switched on and a manager
        // instance; it uses the "result" placement key.
        if (RemoteValues.instance != null) { if(RemoteValues.instance.interstitialEnabled) {if (InterstitialAdManager.getInstance() != null) {InterstitialAdManager.getInstance().showAd(this, "result");}}}


        // Both flags are set before the request starts, so waitingForResult is already true while
        // processing is still running.
        if (CommonMethods.instance != null) {
            CommonMethods.instance.processingActive = true;
            CommonMethods.instance.waitingForResult = true;
        }

        if (path != null) {
            Enhancer enhancer = Enhancer.getInstance();
            // ApiRequestTask is an inner class of the Enhancer singleton, so it has to be built
            // through that instance; it receives this activity.
            Enhancer.ApiRequestTask requestTask = enhancer.new ApiRequestTask(this);
            requestTask.execute(path);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper with a 500 ms delay, so it runs after every resume, not only
        // the first.
        handler.postDelayed(new DispatchRunnable(this,22), 500);
    }

    //this method is used to restart app if remote is null
    public static void checkRemoteAndRestart(ProcessingActivity activity) {
        // Static entry point that reaches the private restartApp through the given activity, and
        // only when remote values are still missing.
        if (RemoteValues.instance == null) {
            // Restart the app if RemoteValues is null
            activity.restartApp();
        }
    }

    //this method is used to apply insets
    public static WindowInsetsCompat applySystemBarPaddingAndClear(View v, WindowInsetsCompat insets) {
        // Pads the view once by the current system-bar insets and then detaches, so later inset
        // changes no longer update the padding.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null); // Remove the listener
        return insets;
    }

    //this method is used to apply insets
    public static WindowInsetsCompat applySystemBarPadding(View v, WindowInsetsCompat insets) {
        // Applies the same padding but leaves the listener attached, so the padding follows each
        // new insets dispatch.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    //this method is used to restart app
    private void restartApp() {
        // The launch intent can be null, and the restart is skipped for a finishing or destroyed
        // activity. CLEAR_TOP with NEW_TASK reopens the launcher activity, and finish closes this
        // screen.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

}
