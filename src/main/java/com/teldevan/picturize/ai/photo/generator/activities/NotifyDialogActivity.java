/*
 * Shows a dialog-styled screen asking whether to go on to the prompt screen. Yes logs a click
 * event, opens PromptResult and closes this screen. No logs its own event and only closes it. The
 * window takes the full width, is as tall as its content and has a transparent background, and the
 * root view is padded once by the system bar insets. Each time the screen resumes, a check 500 ms
 * later relaunches the app if RemoteValues.instance is still null.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

public class NotifyDialogActivity extends AppCompatActivity {
    private CardView yesButton;
    private ImageView noButton;

    /**
     * Pads the view by the left, top, right and bottom system bar insets, then unregisters itself
     * so the padding is applied on the first inset dispatch only; the insets are returned
     * unconsumed so child views still receive them.
     */
    public static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat windowInsets) {
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
        return windowInsets;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_notify_dialog);

        SystemUIUtils.setupSystemUI(this);
        FirebaseLogEvents.logEvent(NotifyDialogActivity.this, "notify_dialog_activity");
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), NotifyDialogActivity::applySystemBarInsets);

        // Full width with height sized to the layout, and a transparent window background so the
        // window paints nothing around the layout.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Do not finish on outside touches
        setFinishOnTouchOutside(false);

        // Initialize buttons
        yesButton = findViewById(R.id.yesBtn);
        noButton = findViewById(R.id.noBtn);

        // Yes button action
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(NotifyDialogActivity.this, "button_click_notify_dialog_yes");
                Intent prompt = new Intent(getApplicationContext(), PromptResult.class);
                startActivity(prompt);
                finish();
            }
        });

        // No button action
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(NotifyDialogActivity.this, "button_click_notify_dialog_no");
                finish();
            }
        });
    }

    public void restartIfValuesMissing() {
        if (RemoteValues.instance == null) {
            restartApp();
        }
    }

    /**
     * Relaunches through the package's launcher intent and finishes this screen; nothing happens
     * when there is no launch intent or the activity is already finishing or destroyed, which
     * matters because the delayed check from onResume can fire after the screen has closed.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The posted check is never removed on pause, so it fires 500 ms after every resume.
        new Handler(Looper.getMainLooper()).postDelayed(() -> restartIfValuesMissing(), 500);
    }
}
