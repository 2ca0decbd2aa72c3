/*
 * Shows the settings screen. It shows or hides the upgrade views from the premium flag in
 * CommonMethods.instance. Each row gets a handler that logs an analytics event and then opens
 * another screen, a share chooser, a mail app or the rating dialog. The rating dialog keeps the
 * chosen star count in the rating field, and the star and submit handlers send low scores to a
 * feedback email and high scores to the store listing. On every resume it waits 500 ms and
 * restarts the app from its launch intent if RemoteValues.instance is still null.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import unnamed.AppUtils;

public class Settings extends AppCompatActivity {

    private ImageView backSettings;
    private RelativeLayout headshotSettings, avatarSettings, fusionSettings, rateUs, share, language, privacy, terms, creations, tutorial;
    private TextView rateUsT, shareT, languageT, privacyT, termsT, tutorialT, goProT, creationsT;

    private FirebaseAnalytics mFirebaseAnalytics;
    ConstraintLayout proImage;
    /**
     * Public static, so other classes can reach the upgrade views. Each onCreate reassigns them
     * from the newest layout, and nothing here sets them back to null.
     */
    public static LinearLayout proCompleteLay;
    public static CardView goPro;
    public static ShapeableImageView app_name, pro_image_shapable, normal_image_shapable;
    /**
     * Last star count picked in the rating dialog, 0 until a star is tapped. Nothing resets it
     * when the dialog is opened again, so the submit handler acts on the most recent pick made in
     * this activity instance.
     */
    private int rating = 0;

    /**
     * Pads the view by the system bar insets; for example, a 24 px status bar gives a top padding
     * of 24. The insets are returned unconsumed, so child views still receive them.
     */
    public static WindowInsetsCompat applySystemBarPadding(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Removing the listener makes the padding apply once. Later inset dispatches, such as on
        // rotation, keep the first values instead of adding padding again.
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped before super receives it, so every getString and layout inflation
        // in this activity resolves against the locale that LocaleHelper applies.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    /**
     * The lint warning is suppressed because super is not called. Back simply finishes this screen
     * and plays the slide animation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; the framework rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FirebaseLogEvents.logEvent(this, "screen_view_settings");

        setContentView(R.layout.activity_settings);
        SystemUIUtils.applyToActivity(this);
        // The root view with id main receives the system bar padding through
        // applySystemBarPadding, which then detaches itself.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                Settings::applySystemBarPadding);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        proCompleteLay = findViewById(R.id.proCompleteLay);
        goPro = findViewById(R.id.goProSettings);
        proImage = findViewById(R.id.proImage);
        headshotSettings = findViewById(R.id.headshotSettings);
        avatarSettings = findViewById(R.id.avatarSettings);
        fusionSettings = findViewById(R.id.fusionSettings);
        rateUs = findViewById(R.id.rateUsSettings);
        share = findViewById(R.id.shareSettings);
        language = findViewById(R.id.languageSettings);
        privacy = findViewById(R.id.privacypolicySettings);
        terms = findViewById(R.id.termsSettings);
        tutorial = findViewById(R.id.tutorialSettings);
        rateUsT = findViewById(R.id.rateUsTextS);
        shareT = findViewById(R.id.shareTextS);
        languageT = findViewById(R.id.languageTextS);
        privacyT = findViewById(R.id.privacyPolicyTextS);
        termsT = findViewById(R.id.termsTextS);
        tutorialT = findViewById(R.id.tutorialTextS);
        goProT = findViewById(R.id.goProTextS);
        pro_image_shapable = findViewById(R.id.pro_image_shapable);
        // The fusion row is hidden on every create, so its click listener below only fires if
        // something makes the row visible again.
        fusionSettings.setVisibility(View.GONE);

        TextView versionTxt = findViewById(R.id.versionTxt);
        versionTxt.setText("v20.0");

        final CommonMethods commonMethods = CommonMethods.instance;
        // A null CommonMethods.instance is treated the same as a non-premium user. proImage is
        // hidden only in the premium branch, and otherwise keeps the visibility set in the layout.
        if (commonMethods != null && commonMethods.isPremium) {

            pro_image_shapable.setVisibility(View.GONE);
            goPro.setVisibility(View.GONE);
            proCompleteLay.setVisibility(View.GONE);
            proImage.setVisibility(View.GONE);

        } else {
            pro_image_shapable.setVisibility(View.VISIBLE);
            proCompleteLay.setVisibility(View.VISIBLE);
            goPro.setVisibility(View.VISIBLE);
        }

        // The activity_settings layout, shared with SettingsFragment, has no back button and no
        // creations row, so these two fields stay null.
        if (backSettings != null) backSettings.setOnClickListener(this::onBackClicked);
        goPro.setOnClickListener(this::openPremium);
        if (creations != null) creations.setOnClickListener(this::openCreations);
        headshotSettings.setOnClickListener(this::openHeadshots);
        avatarSettings.setOnClickListener(this::openAvatars);
        fusionSettings.setOnClickListener(this::openImageFusion);
        // The click is logged before the dialog opens, so the event records the tap even if the
        // dialog is then dismissed.
        rateUs.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(this, "button_click_settings_rateUs_clicked");
            showRatingDialog();
        });
        share.setOnClickListener(this::onShareClicked);
        language.setOnClickListener(this::openLanguageSelection);
        privacy.setOnClickListener(this::openPrivacyPolicy);
        terms.setOnClickListener(this::openTerms);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        logScreenView();
        // The check runs 500 ms after resume on the main thread, which gives the remote values
        // time to load before a missing instance triggers a restart.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            checkRemoteValues();
        }, 500);
    }

    private void logEvent() {
        if (mFirebaseAnalytics != null) {
            // The bundle carries content_type set to pro_clicked. It is sent only when onCreate
            // has already obtained the analytics instance.
            Bundle params = AppUtils.createBundle("content_type", "pro_clicked");
            mFirebaseAnalytics.a(params, "pro_clicked");
        }
    }

    private void logScreenView() {
        if (mFirebaseAnalytics != null) {
            // screen_class takes the runtime simple class name, so a subclass would report its own
            // name here.
            Bundle params = AppUtils.createBundle("screen_name", "Settings");
            params.putString("screen_class", this.getClass().getSimpleName());
            mFirebaseAnalytics.a(params, "screen_view");
        }
    }

    // Restarts the app when the remote values are not loaded
    public void checkRemoteValues() {
        if (RemoteValues.instance == null) {
            restartApp();
        }
    }

    /**
     * Restart the app
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Both the finishing and destroyed checks are needed because the delayed callback can run
        // after the user has already left the screen.
        if (intent != null && !isFinishing() && !isDestroyed()) {
            // NEW_TASK with CLEAR_TOP starts the launcher activity as a fresh entry point, and
            // finish() then removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void sendFeedbackEmail() {
        // The privacy row doubles as the anchor view for the Snackbar, so nothing is sent when
        // that view is missing.
        if (privacy != null) {
            String subject = getString(R.string.app_name) + " Feedback";
            String text = "Please give us your feedback we will improve";
            String address = "feedback@mail.example";

            // ACTION_SENDTO with a mailto URI limits the chooser to email apps. When none is
            // installed, startActivity throws ActivityNotFoundException and the red Snackbar
            // appears instead.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);

            try {
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            } catch (ActivityNotFoundException ex) {
                Snackbar snackbar = Snackbar.make(privacy, "Email clients not found.", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundColor(
                        ContextCompat.getColor(this, R.color.red)); // Set background color
                snackbar.show();
            }

        }
    }

    public static class SendEmailTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void... voids) {
            throw null;
        }
    }

    private void shareApp() {
        FirebaseLogEvents.logEvent(this, "screen_view_share");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The link is built from the running package name, so the shared text points at whichever
        // build is installed.
        String playStoreURL = "https://play.google.com/store/apps/details?id=" + getPackageName();
        final String message = "Check out the App at: " + playStoreURL;
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(shareIntent, "Share."));
    }

    private void showRatingDialog() {
        FirebaseLogEvents.logEvent(this, "screen_view_rateus");
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rating_dialog);
        dialog.show();
        SystemUIUtils.applyToDialog(dialog);
        Window window = dialog.getWindow();
        // 0 is a fully transparent color, so only the layout's own background shows. -1 and -2 are
        // the platform values for MATCH_PARENT and WRAP_CONTENT, which give a full-width dialog
        // only as tall as its content.
        int BACKGROUND_COLOR = 0;
        int FULL_WIDTH = -1;
        int WRAP_CONTENT = -2;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(BACKGROUND_COLOR));
            window.setLayout(FULL_WIDTH, WRAP_CONTENT);
            window.setWindowAnimations(R.style.RatingDialogAnimation);
        }
        // Tapping outside cancels the dialog without calling the close handler, so the close event
        // is not logged in that case.
        dialog.setCanceledOnTouchOutside(true);

        AppUtils.applyWindowStyle(dialog.getWindow(), 0);

        ImageView[] ratingButtons = {
                dialog.findViewById(R.id.one_star),
                dialog.findViewById(R.id.two_star),
                dialog.findViewById(R.id.three_star),
                dialog.findViewById(R.id.four_star),
                dialog.findViewById(R.id.five_star)
        };
        CardView rateUs = dialog.findViewById(R.id.rate_us);
        TextView close = dialog.findViewById(R.id.close);

        for (int i = 0; i < ratingButtons.length; i++) {
            // Stars are numbered from 1, so array index 2 becomes star 3. The copy is needed
            // because a lambda can only capture an effectively final local.
            int finalI = i + 1;
            ratingButtons[i].setOnClickListener(v -> onStarSelected(finalI, ratingButtons, dialog, v));
        }
        close.setOnClickListener(v -> onRatingCloseClicked(dialog, v));
        rateUs.setOnClickListener(v -> onRatingSubmitClicked(dialog, v));
    }

    public void onStarSelected(int star, ImageView[] ratingButtons, Dialog dialog, View v) {
        FirebaseLogEvents.logEvent(this, "button_click_rateus_star_" + star);
        rating = star;
        for (int i = 0; i < ratingButtons.length; i++) {
            // Indexes below star get the full drawable. For star 4, indexes 0 to 3 are filled and
            // index 4 stays empty.
            ratingButtons[i].setImageDrawable(ContextCompat.getDrawable(this, (i < star) ? R.drawable.full_star : R.drawable.empty_star));
        }

        // A tap routes at once: 1 to 3 stars opens the feedback mail, and 4 or 5 opens the store
        // page for this package. The dialog is dismissed in both cases.
        if (rating <= 3) {
            dialog.dismiss();
            openMail();
        } else {
            dialog.dismiss();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(browserIntent);
        }

    }

    public void onRatingCloseClicked(Dialog dialog, View v) {
        FirebaseLogEvents.logEvent(this, "button_click_rateus_close");
        // Checking isShowing makes a second close tap, or a tap after the dialog was dismissed
        // elsewhere, do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onRatingSubmitClicked(Dialog dialog, View v) {
        FirebaseLogEvents.logEvent(this, "button_click_rateus_submit");
        dialog.dismiss();
        // Uses the same threshold as onStarSelected. A rating of 0 only shows a hint, and the
        // dialog is already dismissed by then.
        if (rating == 0) {
            Toast.makeText(this, getString(R.string.please_rate_stars), Toast.LENGTH_SHORT).show();
        } else if (rating <= 3) {

            dialog.dismiss();
            openMail();

        } else {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(browserIntent);
        }

    }

    private void showWebView(String name) {
        Intent intent = new Intent(Settings.this, PrivacyPolicy.class);
        // The FROM extra tells the PrivacyPolicy screen which page to show; this class passes
        // PRIVACY_POLICY or T&C.
        intent.putExtra("FROM", name);
        startActivity(intent);
    }

    private void openMail() {
        Intent emailIntent;
        try {
            emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback ");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Please give us your feedback we will improve");
            emailIntent.setType("message/rfc822");
            // setPackage restricts the intent to that one mail app, so no chooser appears. If the
            // app is missing, startActivity throws.
            emailIntent.setPackage("com.google.android.gm");
            startActivity(emailIntent);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.gmail_not_found_short), Toast.LENGTH_SHORT).show();
        }
    }

    public void openHeadshots(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_headshots_clicked");
        Intent i = new Intent(this, AIheadshots.class);
        startActivity(i);
        // finish() takes Settings off the back stack, so back from the headshots screen skips it.
        // The avatar and fusion handlers do the same.
        finish();
    }

    public void openAvatars(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_avatars_clicked");
        Intent i = new Intent(this, AIAvatars.class);
        startActivity(i);
        finish();
    }

    public void openImageFusion(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_imagefusion_clicked");
        Intent i = new Intent(this, ImageFusion.class);
        startActivity(i);
        finish();
    }

    public void onShareClicked(View v) {
        shareApp();
        FirebaseLogEvents.logEvent(this, "button_click_settings_share_clicked");
    }

    public void openLanguageSelection(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_language_clicked");
        Intent i = new Intent(this, LanguageSelection.class);
        // No finish() here, so back from language selection returns to Settings. Its locale comes
        // from attachBaseContext only when the activity is recreated.
        startActivity(i);
    }

    public void openPrivacyPolicy(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_privacypolicy_clicked");
        showWebView("PRIVACY_POLICY");
    }

    public void openTerms(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_terms&condiations_clicked");
        showWebView("T&C");
    }

    public void openCreations(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_creations_clicked");
        Intent i = new Intent(this, MyCreations.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void openPremium(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_pro_clicked");
        // The tap is logged twice: once through FirebaseLogEvents and once through the direct
        // analytics bundle in logEvent.
        logEvent();
        // The extra tells PremiumScreen which entry point opened it; this screen reuses the
        // homeProTopRight value.
        Intent i = new Intent(this, PremiumScreen.class).putExtra("enablePremiumFlowAndChooseAction", "homeProTopRight");
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void onBackClicked(View v) {
        FirebaseLogEvents.logEvent(this, "button_click_settings_back_clicked");
        // Routes through onBackPressed so the back button and the system back gesture finish with
        // the same slide animation.
        onBackPressed();
    }
}
