/*
 * Shows a blocking face-issue dialog as soon as the screen is created. Opening the dialog clears
 * the shared CommonMethods processing flag. Its OK button clears the running flag and returns to
 * DashBoard, closing the activities above it. A delayed check on resume restarts the app when the
 * RemoteValues singleton is gone.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import unnamed.AppUtils;

public class AbortedActivity extends AppCompatActivity {



    private Dialog faceIssue;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_aborted);

        SystemUIUtils.setupSystemUI(AbortedActivity.this);

        // The root is padded once by the system bar sizes, after which the listener removes
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), AbortedActivity::applyWindowInsets);


        // The dialog is the whole interaction of this screen; it is opened directly from onCreate.
        aborted();




    }

    private static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        return applySystemBarInsets(v, insets);
    }

    private static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
        return insets;
    }




    /**
     * Skipped when the activity is already finishing, since the dialog needs a live window to
     * attach to. isProcessing is reset before the dialog appears, whether or not the user ever
     * taps OK.
     */
    public void aborted() {
        if (!isFinishing()) {
            CommonMethods commonMethods = CommonMethods.instance;
            if (commonMethods != null) {
                commonMethods.isProcessing = false;
            }
            faceIssue = new Dialog(this);
            faceIssue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            faceIssue.setContentView(R.layout.dialog_face_issue);
            faceIssue.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            AppUtils.setWindowBackground(faceIssue.getWindow(), 0);
            faceIssue.getWindow().setGravity(Gravity.CENTER);
            // Back presses and outside taps can't close it; OK is the only way out.
            faceIssue.setCancelable(false);
            if (faceIssue != null && !faceIssue.isShowing()) {
                faceIssue.show();
            }
            TextView ok_no_faces_issue = this.faceIssue.findViewById(R.id.ok_no_faces_issue);
            ok_no_faces_issue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AbortedActivity.this.faceIssue != null && AbortedActivity.this.faceIssue.isShowing()) {
                        AbortedActivity.this.faceIssue.dismiss();
                    }
                    // Without a CommonMethods instance, OK only closes the dialog and this screen
                    // stays.
                    CommonMethods commonMethods = CommonMethods.instance;
                    if (commonMethods != null) {
                        commonMethods.isRunning = false;
                        Intent intent = new Intent(AbortedActivity.this, DashBoard.class);
                        // DashBoard receives "fromSave" as the string "true", not as a boolean.
                        intent.putExtra("fromSave", "true");
                        // Existing activities above DashBoard are closed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        AbortedActivity.this.startActivity(intent);
                        // Called right after startActivity so the slide animation applies to this
                        // transition.
                        AbortedActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        AbortedActivity.this.finish();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs half a second after each resume on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::restartIfRemoteValuesMissing, 500);
    }

    /**
     * Only the singleton's presence is checked here, not any of its fields.
     */
    public void restartIfRemoteValuesMissing() {
        RemoteValues remoteValues = RemoteValues.instance;
        if (remoteValues == null) {
            restartApp(); // Restart the app
        }
    }

    /**
     * Relaunches from the launch intent in a new task and finishes. It is skipped when the intent
     * is null or this activity is already finishing or destroyed.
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
