/*
 * Shows a gallery layout with a back button that finishes the screen, and logs the screen view.
 * Each resume posts a delayed task half a second later; runResumeCheck sends the app back to its
 * launcher entry when RemoteValues.instance has been lost. applyWindowInsets pads the root view
 * once for the system bars.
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
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import unnamed.MultiActionRunnable;
import unnamed.MultiFunctionAdapter;

/**
 * Placeholder gallery screen (the in-app gallery is InAppGalleryActivity). Nothing in the app
 * opens it at present; it only offers a way back.
 */
public class GalleryImages extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale is applied to the base context before the activity uses it, so resources load
        // in the chosen language.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_gallery_images);

        FirebaseLogEvents.logEvent(this, "screen_view_gallery_images");

        SystemUIUtils.setupSystemUI(GalleryImages.this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiFunctionAdapter(15));

        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(new MultiActionRunnable(this, 26), 500);
    }

    /**
     * Restarts only when the remote config singleton is null, for example after the process was
     * recreated without the launch screen running.
     */
    public static void runResumeCheck(GalleryImages activity) {
        if (RemoteValues.instance == null) {
            activity.restartApp();
        }
    }

    /**
     * Pads the view by the system bar insets, then removes the listener so later inset passes do
     * not change that padding again.
     */
    public static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    /**
     * Launches the package's launcher intent with CLEAR_TOP and NEW_TASK and closes this screen;
     * it is skipped when the screen is already finishing or destroyed, since the delayed check can
     * run after the user left.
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
