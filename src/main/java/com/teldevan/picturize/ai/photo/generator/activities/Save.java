/*
 * Displays one saved file from the "savedVideoPath" extra. A ".mp4" path plays looped in a
 * VideoView; any other existing path is loaded into an ImageView with Glide. An optional
 * "aspect_ratio" extra reshapes both views first. Native and interstitial ads appear only for
 * non-premium users with the matching remote flags. The share sheet hands the file to a chosen app
 * through the app's FileProvider. Back returns to DashBoard when "from" is "Result".
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.util.Locale;

import unnamed.DispatchCompletionListener;
import unnamed.DispatchRunnable;
import unnamed.MultiTypeCallback;
import unnamed.SaveClickListener;

/**
 * Shows one saved creation (extra "savedVideoPath": a saved image, or a clip) and lets the user
 * share it. Opened from the result screen after saving ("from" = "Result") or from the saved
 * creations ("from" = "savedFragement").
 */
public class Save extends AppCompatActivity {

    /**
     * Compared with the "from" extra. Any other value, including none, makes back simply close the
     * screen.
     */
    private static final String FROM_RESULT = "Result";
    private static final String FROM_SAVED = "savedFragement";
    /**
     * Package names passed to setPackage so the share intent goes straight to that app instead of
     * a chooser.
     */
    private static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    /**
     * Read once in onCreate and checked again for existence at share time, since the file may be
     * deleted meanwhile.
     */
    private String savedPath;
    private String from;
    ImageView videoOutputImage;
    VideoView vidView;
    /**
     * Kept so the share callbacks can dismiss the sheet that opened them.
     */
    private BottomSheetDialog shareDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_save);

        FirebaseLogEvents.logEvent(this, "screen_view_save");

        SystemUIUtils.setupSystemUI(Save.this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiTypeCallback(9));

        // Either extra may be null; showCreation and goBack both cope with that.
        savedPath = getIntent().getStringExtra("savedVideoPath");
        from = getIntent().getStringExtra("from");

        ImageView backSave = findViewById(R.id.backSave);
        View shareSave = findViewById(R.id.shareSave);
        videoOutputImage = findViewById(R.id.videoOutputImage);
        vidView = findViewById(R.id.vidView);
        FrameLayout adContainer = findViewById(R.id.ad_container_bottom);

        backSave.setOnClickListener(new SaveClickListener(this, 0));
        shareSave.setOnClickListener(new SaveClickListener(this, 1));

        // Runs before showCreation so the frame has its proportions before content is loaded into
        // it.
        applyAspectRatio(getIntent().getStringExtra("aspect_ratio"));
        showCreation();

        CommonMethods commonMethods = CommonMethods.instance;
        RemoteValues remoteValues = RemoteValues.instance;
        // A missing CommonMethods counts as premium. With commonMethods null, premium is true, so
        // the native is hidden and no interstitial is shown.
        boolean premium = commonMethods == null || commonMethods.isPremium;

        // The "save" native is preloaded by DashBoard, the Saved tab and the result screen.
        if (premium || remoteValues == null || !remoteValues.nativeEnabled || NativeAdManager.getInstance() == null) {
            // Hidden rather than left empty, so no blank ad area remains.
            adContainer.setVisibility(View.GONE);
        } else {
            // Fills the bottom container using the ad_unified_main_home layout.
            NativeAdManager.getInstance().showNativeAd("save", this, adContainer, R.layout.ad_unified_main_home);
        }

        // Opening a creation from the Saved tab shows the interstitial that tab preloaded.
        if (FROM_SAVED.equals(from) && !premium && remoteValues != null && remoteValues.interstitialEnabled
                && InterstitialAdManager.getInstance() != null) {
            // Shown only when opened from the Saved tab. After saving from the result screen, no
            // interstitial appears here.
            InterstitialAdManager.getInstance().showAd(this, "savedResult");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // vidView is visible only when a clip was found, so an image never triggers start. This
        // resumes playback after the screen comes back to the front.
        if (vidView != null && vidView.getVisibility() == View.VISIBLE && !vidView.isPlaying()) {
            vidView.start();
        }
        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 27), 500);
    }

    @Override
    public void onBackPressed() {
        // The system back key and the on-screen back button share goBack, so both take the same
        // route.
        goBack();
    }

    /**
     * The frame keeps the saved picture's proportions ("1_1", "3_4"); anything else keeps the
     * layout's own size.
     */
    private void applyAspectRatio(String aspectRatio) {
        String ratio = null;
        // Maps the extra's underscore form to ConstraintLayout's width:height form, for example
        // "3_4" to "3:4". Other values return unchanged sizes.
        if ("1_1".equals(aspectRatio)) {
            ratio = "1:1";
        } else if ("3_4".equals(aspectRatio)) {
            ratio = "3:4";
        }
        if (ratio == null) {
            return;
        }
        // Both views get the ratio because which one is shown is decided later in showCreation.
        for (View view : new View[]{videoOutputImage, vidView}) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only views whose parent is a ConstraintLayout honour dimensionRatio; others are left
            // untouched.
            if (params instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * A clip plays in the VideoView and restarts when it ends; an image is shown in the
     * ImageView.
     */
    private void showCreation() {
        // A null path or a deleted file hides the video view and shows a toast; the ImageView
        // keeps its layout visibility and stays empty.
        if (savedPath == null || !new File(savedPath).exists()) {
            vidView.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.image_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        // The type is chosen only by a case-insensitive ".mp4" suffix, so "clip.MP4" plays as
        // video and "pic.webp" goes to Glide.
        if (savedPath.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
            videoOutputImage.setVisibility(View.GONE);
            vidView.setVisibility(View.VISIBLE);
            // Set before playback starts so the clip loops from its first run.
            vidView.setOnCompletionListener(new DispatchCompletionListener(this, 0));
            vidView.setVideoPath(savedPath);
            vidView.start();
        } else {
            vidView.setVisibility(View.GONE);
            videoOutputImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(new File(savedPath)).into(videoOutputImage);
        }
    }

    /**
     * After saving from the result screen (which has finished) back leads to the main screen;
     * from the Saved tab it just closes this screen.
     */
    private void goBack() {
        // CLEAR_TOP brings an existing DashBoard forward and closes what sits above it. "fromSave"
        // is passed as the string "true", not a boolean.
        if (FROM_RESULT.equals(from)) {
            Intent intent = new Intent(Save.this, DashBoard.class);
            intent.putExtra("fromSave", "true");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Runs in both cases, so this screen always closes.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /** Back button. */
    public static void onPrimaryClick(Save activity, View view) {
        FirebaseLogEvents.logEvent(activity, "button_click_save_back");
        activity.goBack();
    }

    /** Share button: a bottom sheet with WhatsApp, Instagram, Facebook and "more". */
    public static void onSecondaryClick(Save activity, View view) {
        FirebaseLogEvents.logEvent(activity, "button_click_save_share");
        activity.showShareSheet();
    }

    /** The clip loops. */
    public static void onMediaCompletion(Save activity, MediaPlayer mediaPlayer) {
        // Skips the replay once the screen is closing, so sound does not restart during exit.
        if (!activity.isFinishing()) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }

    /**
     * Restarts only when RemoteValues.instance is null.
     */
    public static void refreshSave(Save activity) {
        if (RemoteValues.instance == null) {
            activity.restartApp();
        }
    }

    /**
     * System bar padding applied once, then the listener removes itself. The insets are returned
     * unconsumed.
     */
    public static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    private void showShareSheet() {
        // Showing a dialog on a finishing activity can fail with a window token error, so nothing
        // is shown then.
        if (isFinishing()) {
            return;
        }
        // A new sheet is built on each tap, replacing the reference that shareTo dismisses.
        shareDialog = new BottomSheetDialog(this);
        shareDialog.setContentView(R.layout.bottom_sheet_save);
        // Any of these may be absent from the sheet layout; each null check just leaves that
        // option unwired.
        View whatsapp = shareDialog.findViewById(R.id.whatsapp);
        View instagram = shareDialog.findViewById(R.id.instagram);
        View facebook = shareDialog.findViewById(R.id.facebook);
        View more = shareDialog.findViewById(R.id.sharee);
        View close = shareDialog.findViewById(R.id.close);
        if (whatsapp != null) {
            whatsapp.setOnClickListener(v -> shareTo(WHATSAPP_PACKAGE, R.string.whatsapp_not_installed));
        }
        if (instagram != null) {
            // Instagram has no dedicated message and reuses the generic "no app can handle" text.
            instagram.setOnClickListener(v -> shareTo(INSTAGRAM_PACKAGE, R.string.no_app_handle_action));
        }
        if (facebook != null) {
            facebook.setOnClickListener(v -> shareTo(FACEBOOK_PACKAGE, R.string.facebook_not_installed));
        }
        if (more != null) {
            // A null package makes shareTo open the system chooser instead of targeting one app.
            more.setOnClickListener(v -> shareTo(null, R.string.select_app_not_found_share));
        }
        if (close != null) {
            close.setOnClickListener(v -> shareDialog.dismiss());
        }
        shareDialog.show();
    }

    /**
     * Shares the saved file through the app's FileProvider; a null package opens the chooser.
     */
    private void shareTo(String packageName, int notFoundMessage) {
        // Package shares log the package name in the event, for example
        // "button_click_save_share_com.whatsapp".
        FirebaseLogEvents.logEvent(this, packageName == null ? "button_click_save_share_more" : "button_click_save_share_" + packageName);
        // The sheet closes before the file check, so it is gone even when sharing fails.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (savedPath == null || !new File(savedPath).exists()) {
            Toast.makeText(this, getString(R.string.image_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The authority must match the provider declared by the app. A file outside the
            // provider's configured paths makes getUriForFile throw IllegalArgumentException,
            // which the catch below turns into a toast.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(savedPath));
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The MIME type follows the same ".mp4" test used for display.
            intent.setType(savedPath.toLowerCase(Locale.ROOT).endsWith(".mp4") ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (packageName != null) {
                intent.setPackage(packageName);
                startActivity(intent);
            } else {
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
            }
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // ActivityNotFoundException arises when the targeted app is not installed; the message
            // shown is the one passed in for that target.
            Toast.makeText(this, getString(notFoundMessage), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Relaunch is skipped when there is no launch intent or this screen is finishing or destroyed.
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
