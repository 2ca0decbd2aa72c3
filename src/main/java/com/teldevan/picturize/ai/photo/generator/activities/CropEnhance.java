/*
 * Displays the crop-enhance layout edge to edge under the app's locale and pads its root once by
 * the system bar insets. On every resume it waits 500 ms; if RemoteValues.instance is still null
 * by then, it relaunches the app's launch activity and finishes itself.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

public class CropEnhance extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content now draws behind the system bars, which is why the root gets the inset padding
        // set next.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_crop_enhance);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), CropEnhance::applySystemBarInsets);
        SystemUIUtils.setupActivity(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> restartIfNotInitialized(CropEnhance.this), 500);

    }

    public static void restartIfNotInitialized(CropEnhance activity) {
        if (RemoteValues.instance == null)
            activity.restartApp();
    }

    private static WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Removing the listener makes the padding a one-time adjustment, so later inset changes
        // are ignored.
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    private void restartApp() {
        // Without a launch intent there is no restart, and the screen stays open.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            if (isFinishing() || isDestroyed()) {
                return; // Do not restart if the activity is already finishing or destroyed.
            }
            // CLEAR_TOP drops any activities above an existing launch activity in its task before
            // this screen finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

}
