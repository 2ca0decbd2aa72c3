/*
 * Shows the screen for a job the server refused, clears that job's running flags in the shared
 * CommonMethods state, and returns the user to DashBoard from either the OK button or the back
 * key. onDeferredRun checks for lost remote values, and restartApp relaunches the app from its
 * launcher intent when RemoteValues.instance is null.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import unnamed.LifecycleRunnable;
import unnamed.MultiTypeCallback;

/**
 * Opened by the messaging service (NEW_TASK) when the server rejected the uploaded picture or
 * prompt as negative content. The only way on is back to DashBoard.
 */
public class WrongImage extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_wrong_image);

        FirebaseLogEvents.logEvent(this, "screen_view_wrong_image");

        SystemUIUtils.setupSystemUI(WrongImage.this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiTypeCallback(5));

        // The job is over; no screen should treat it as running any more.
        CommonMethods commonMethods = CommonMethods.instance;
        // With no CommonMethods instance there are no flags to clear, so this step is skipped.
        if (commonMethods != null) {
            commonMethods.isProcessing = false;
            commonMethods.processingScreenActive = false;
        }

        findViewById(R.id.ok).setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(WrongImage.this, "button_click_wrong_image_ok");
            goHome();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(new LifecycleRunnable(this, 5), 500);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never reveals the screen beneath; it always
        // leads to DashBoard.
        goHome();
    }

    /**
     * Like AbortedActivity: DashBoard comes to the front with the screens above it closed.
     */
    private void goHome() {
        Intent intent = new Intent(WrongImage.this, DashBoard.class);
        intent.putExtra("fromSave", "true");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Does nothing while RemoteValues.instance is set; only a null value leads to a relaunch.
     */
    public static void onDeferredRun(WrongImage activity) {
        if (RemoteValues.instance == null) {
            activity.restartApp();
        }
    }

    /**
     * Pads the view by the system bar insets so content clears the status and navigation bars, and
     * returns the insets unchanged.
     */
    public static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The listener removes itself, so the padding is set from the first dispatch only and
        // later inset changes leave it as it is.
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // A missing launch intent, or a screen already finishing or destroyed, starts nothing, so
        // a late deferred run cannot open the launcher again.
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
