/*
 * Displays one image from the "ENHANCED_IMAGE_URL" intent extra, loaded with Glide, on a
 * locale-aware, immersive screen whose back button logs an event and finishes. Window insets pad
 * the root view once. onResume schedules the same delayed check the dashboard uses and relaunches
 * the app if RemoteValues.instance is null.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

public class EnhancedImageActivity extends AppCompatActivity {
    private static final String TAG = "EnhancedImageActivity";

    @Override
    public void attachBaseContext(Context newBase) {
        // Applies the saved locale before resources are used, so the screen's strings match the
        // language chosen in the app.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enhanced_image);
        // Pads the root view by the system bar insets and then removes the listener, so later
        // inset dispatches never change that padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) ->
        {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            ViewCompat.setOnApplyWindowInsetsListener(v, null); // REMOVE listener after one-time apply
            return insets;
        });
        FirebaseLogEvents.logEvent(this, "screen_view_enhanced_image");
        SystemUIUtils.applyImmersiveMode(this);

        // Bind views
        ImageView enhancedImage = findViewById(R.id.enhancedImage);
        ImageView back = findViewById(R.id.back);


        // Get data from intent
        String imageUrl = getIntent().getStringExtra("ENHANCED_IMAGE_URL");

        // A null, empty or whitespace-only URL shows a toast and leaves the image view empty; the
        // screen stays open.
        if (imageUrl != null && !imageUrl.trim().isEmpty()) {
            Glide.with(this).load(imageUrl).into(enhancedImage);
        } else {
            Toast.makeText(this, "Invalid image URL", Toast.LENGTH_SHORT).show();
        }

        back.setOnClickListener(v -> handleBackClick(v));

    }

    @Override
    public void onResume() {
        // The delayed callback may run after the activity has paused, which restartApp guards
        // against with isFinishing and isDestroyed.
        super.onResume();
        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(() -> checkRemoteValuesOnResume(this), 500);
    }

    /**
     * Relaunches only when RemoteValues.instance is null at the moment the posted check runs.
     */
    public static void checkRemoteValuesOnResume(EnhancedImageActivity activity) {
        RemoteValues rv = RemoteValues.instance;
        if (rv == null)
            activity.restartApp();
    }

    /**
     * Starts the package's launch intent with NEW_TASK and CLEAR_TOP and finishes this screen. It
     * does nothing if there is no launch intent or the activity is already finishing or destroyed.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            if (!isFinishing() && !isDestroyed()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish(); // finish current activity after starting the new one
            }
        }
    }

    /**
     * Logs the back tap, then finishes, returning to whichever screen started this one.
     */
    public void handleBackClick(View view) {
        FirebaseLogEvents.logEvent(this, "button_click_back_from_enhanced_image");
        finish();
    }

}
