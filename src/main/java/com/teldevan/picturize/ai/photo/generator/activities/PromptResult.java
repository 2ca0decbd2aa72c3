/*
 * Shows a generated image with its prompt and lets the user regenerate, share, report, remove the
 * watermark overlay, or export the framed card to shared storage. A regeneration disables the
 * controls and hands the prompt to PromptProcessing.callAPI with
 * CommonMethods.instance.isProcessing set. The static refresh later restores the screen once
 * CommonMethods.instance.resultBitmap is filled. Non-premium users go through a rewarded-ad dialog
 * whose string tag decides, in onAdDismissed, whether to generate, hide the watermark or save.
 * Saving shows a progress dialog, captures cardView into a PNG on a background task, then opens
 * Save and finishes.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.StringListAdapter;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.RewardAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUtils;
import unnamed.NotNullOrEmptyPredicate;

/**
 * Implements StringListAdapter.OnItemClickedListener so a tapped history entry comes back through
 * onItemClicked and lands in the open edit sheet.
 */
public class PromptResult extends AppCompatActivity implements StringListAdapter.OnItemClickedListener {

    /**
     * The history store uses STRINGS_KEY as the preferences file name and PREF_NAME as the key
     * inside that file, as read in showHistorySheetDialog.
     */
    private static final String PREF_NAME = "myPref";
    private static final String STRINGS_KEY = "storedStrings";
    Dialog editDialog, historyDialog;
    /**
     * Points at the text field of the most recent edit sheet; copyToClipboard writes into it, so
     * showEditSheetDialog must have bound it before a history item is tapped.
     */
    static EditText edit_text_sheet;
    LinearLayout edit_prom_lay;
    /**
     * The static widgets are reassigned on every onCreate, so the static refresh and the static
     * click handlers always work on the views of the most recently created screen.
     */
    public static ImageView gifProcessing;
    public static CardView exportImage;
    static ImageView image_a;
    static ImageView outputPromptImg, dummyOutputImagePrompt;
    static ImageView share;
    static LinearLayout edit_lay;
    static ImageView back_prom_res;
    static CardView editTextt, createMore;
    ImageView image_b, image_c, resultImage;
    FrameLayout frame_b, frame_c;
    static TextView headerTextRes;
    TextView editTextRes;
    /**
     * Used by the edit-prompt dialog; the main field and the edit sheet apply the same
     * 400-character limit as a literal.
     */
    private static final int MAX_CHAR_COUNT = 400;
    private static ImageView reportCard;
    String promptGet;
    ImageView editPrompt, waterMarkImage;
    ImageView delText;
    public static boolean isActivityRunning;
    /**
     * watermarkClose is the layout hidden once the watermark is removed; watermark_close is a
     * separate image view with its own id that is hidden before a capture and opens the watermark
     * ad dialog.
     */
    private static LinearLayout watermarkClose;
    private Dialog watchRewaradDialog;
    private TextView charCountTextMain;
    private TextView charCountText;
    CardView cardView;
    ImageView watermark_close;
    private Dialog progressDialog;
    private Dialog saving_image;
    private LinearLayout watermarkLayNew;
    private Switch watermarkSwitch;
    LinearLayout more_image_lay, errorMessage;
    TextView communityText;
    private Drawable switchThumbChecked;
    private Drawable switchTrackChecked;
    /**
     * Mirrors the last return of savePhoto: the written PNG path, or an empty string when the
     * capture or the write failed.
     */
    public  String LASTSAVEIMAGE;
    private Drawable switchTrackDefault;
    /**
     * Holds the content URI from the latest share tap, or null when that tap found no image to
     * write.
     */
    private Uri cachedImageUri;
    private boolean userClickedOnWatermark;
    private boolean hdImages;
    Dialog loading_ad;
    Dialog saveDialogSheet;
    public RewardedAd rewardedAdloadPromRes;

    int fileValue;
    private FirebaseAnalytics mFirebaseAnalytics;
    static EditText edit_text_new;
    /**
     * Becomes true once a reward has removed the watermark; while it is true, unchecking the
     * switch no longer opens the ad prompt from adtoremove.
     */
    boolean rewardAdDisplayed;
    boolean iapUser;
    /**
     * Written by saveAndGoimag on its background thread and read by navigateSave on the main
     * thread after onPostExecute.
     */
    public String savePath;

    /**
     * Handles PremiumScreen, which image_b and image_c open with request code 111. Both OK and
     * cancel are accepted as long as data came back, and its fromOption extra picks regeneration,
     * the save path or hiding the watermark layout, the same three outcomes as onAdDismissed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111 && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) && data != null) {
            String fromOption = data.getStringExtra("fromOption");
            if (fromOption.equals("CreateMore")) {
                navigateToNext();
            } else if (fromOption.equals("save")) {
                watermark_close.setVisibility(View.GONE);
                dummyOutputImagePrompt.setVisibility(View.GONE);
                outputPromptImg.setVisibility(View.VISIBLE);
                // savingImage runs before the task is started, so the progress dialog is up and
                // the export button is locked while the background save runs.
                savingImage();
                new saveAndGoimag().execute();
            } else if (fromOption.equals("watermark")) {
                watermarkClose.setVisibility(View.GONE);
            }
        }
    }





    /**
     * Builds the bottom exit confirmation. It is not cancelable, so only its two buttons close it,
     * and both make back_prom_res clickable again after the back button's click handler disabled
     * it.
     */
    @SuppressLint("SetTextI18n")
    private void bottomDialog() {

        if (isFinishing()) {
            return;
        }

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCancelable(false);

        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations;

        CardView button1 = dialog.findViewById(R.id.exitBtn);
        CardView button2 = dialog.findViewById(R.id.cancelBtn);
        FrameLayout nativeAdFrame = dialog.findViewById(R.id.native_ad_exit);

        TextView confirmationTextView = dialog.findViewById(R.id.textVal);
        TextView yesTxt = dialog.findViewById(R.id.yesTxt);
        TextView noTxt = dialog.findViewById(R.id.noTxt);

        String action = getString(R.string.sure_want_to_go_back);
        String textval = getString(R.string.you_will_lose_your_data);

        confirmationTextView.setText(textval + " " + "\n" + action);
        yesTxt.setText(getString(R.string.yes));
        noTxt.setText(getString(R.string.no));

        // The native ad shows only for a non-premium user with the remote exit-ad flag on; a
        // missing CommonMethods instance is treated like premium and hides the ad frame.
        CommonMethods commonMethods = CommonMethods.instance;
        if (commonMethods == null || commonMethods.isPremium) {
            nativeAdFrame.setVisibility(View.GONE);
        } else {
            if (RemoteValues.instance != null && RemoteValues.instance.nativeMainHomeExit) {
                if (NativeAdManager.getInstance() != null) {
                    NativeAdManager.getInstance().showNativeAd("exitNative", this, nativeAdFrame, R.layout.ad_unified_main_home);
                }
            } else {
                nativeAdFrame.setVisibility(View.GONE);
            }
        }

        // The confirming button acts only while the dialog is still showing, so a repeated tap
        // after dismissal neither finishes the screen twice nor replays the animation.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_exit_yes");

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    back_prom_res.setClickable(true);

                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_exit_no");

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    back_prom_res.setClickable(true);
                }
            }
        });

        dialog.show();
        SystemUIUtils.hideDialogSystemUI(dialog);

    }


    /**
     * Edits go through a dialog rather than the main field: edit_text_new is made unfocusable and
     * focus moves to the root view, so the keyboard opens for promptInput only.
     */
    private void showEditPromptDialog() {
        edit_text_new.clearFocus();
        edit_text_new.setFocusable(false);
        edit_text_new.setFocusableInTouchMode(false);
        findViewById(R.id.main).requestFocus();
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        final View dialogView = inflater.inflate(R.layout.edit_prompt_dialog, null);
        final EditText promptInput = dialogView.findViewById(R.id.promptInput);
        final TextView btnRegenerate = dialogView.findViewById(R.id.btnRegenerate);
        final ImageView btnClose = dialogView.findViewById(R.id.btnClose);
        // The dialog starts with the current prompt and the cursor at its end, and its
        // 400-character filter matches the limit of the main field.
        promptInput.setText(edit_text_new.getText().toString());
        promptInput.setSelection(promptInput.getText().length());
        InputFilter lengthFilter = new InputFilter.LengthFilter(MAX_CHAR_COUNT);
        promptInput.setFilters(new InputFilter[]{lengthFilter});
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(true)
                .create();
        // However the dialog closes, the keyboard is hidden and focus returns to the root view, so
        // edit_text_new does not take it back.
        dialog.setOnDismissListener(dialog1 -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            findViewById(R.id.main).requestFocus();
            if (imm != null) {
                imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        SystemUIUtils.hideDialogSystemUI(dialog);
        // Focus and the keyboard request come after show, once the dialog's views are on screen;
        // SHOW_IMPLICIT leaves the final choice to the input method.
        promptInput.requestFocus();
        InputMethodManager inputMethodManager;
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(promptInput, InputMethodManager.SHOW_IMPLICIT);
        }
        btnRegenerate.setOnClickListener(v -> onRegenerateClicked(this, promptInput, dialog, v));
        btnClose.setOnClickListener(v -> onEditPromptDialogClick(this, dialog, v));
    }

    /**
     * Trims the input first. An empty prompt only sets an error; a prompt with blocked words shows
     * the main screen's error banner and keeps red marks in promptInput. Otherwise both prompt
     * views take the text and generation starts at once for premium users or after the ad dialog
     * tagged createMore. The dialog is dismissed in every case, and with no CommonMethods instance
     * nothing is generated.
     */
    public static void onRegenerateClicked(PromptResult activity, EditText promptInput, AlertDialog dialog, View v) {
        FirebaseLogEvents.logEvent(activity, "button_click_result_regenerate_clicked");
        activity.logEvent("Create_more_button");
        String prompt = promptInput.getText().toString().trim();
        if (!prompt.isEmpty()) {
            if (!activity.highlightAbusiveWords(prompt, promptInput)) {
                edit_text_new.setText(prompt);
                activity.editTextRes.setText(prompt);
                activity.errorMessage.setVisibility(View.GONE);
                CommonMethods commonMethods = CommonMethods.instance;
                if (commonMethods != null) {
                    if (commonMethods.isPremium) {
                        activity.navigateToNext();
                    } else {
                        activity.showAdDialog("createMore");
                    }
                }
            } else {
                activity.errorMessage.setVisibility(View.VISIBLE);
            }
        } else {
            promptInput.setError("Describe scene");
        }
        dialog.dismiss();
    }

    public static void onEditPromptDialogClick(PromptResult activity, AlertDialog dialog, View v) {
        FirebaseLogEvents.logEvent(activity, "button_click_result_edit_prompt_close_clicked");
        dialog.dismiss();
    }

    /**
     * Starts a regeneration. resultBitmap is cleared first so refresh, which acts only on a
     * non-null bitmap, cannot put the old image back; then the text of edit_text_new goes to
     * PromptProcessing.callAPI. Every action control is locked and tinted, the image views get an
     * opaque overlay and the processing GIF fades in. isProcessing stays true until refresh clears
     * it, which blocks back and export in the meantime.
     */
    private void navigateToNext() {
        CommonMethods commonMethods1 = CommonMethods.instance;
        if (commonMethods1 != null) {
            commonMethods1.resultBitmap = null;
        }
        outputPromptImg.setImageDrawable(null);
        image_a.setImageDrawable(null);
        dummyOutputImagePrompt.setImageDrawable(null);
        PromptProcessing.callAPI(edit_text_new.getText().toString(), this);
        commonMethods1.apiCalled = true;
        createMore.setClickable(false);
        back_prom_res.setClickable(false);
        edit_lay.setClickable(false);
        exportImage.setClickable(false);
        editTextt.setClickable(false);
        share.setClickable(false);
        reportCard.setClickable(false);
        back_prom_res.setClickable(false);
        edit_text_new.setClickable(false);
        edit_lay.setClickable(false);
        edit_text_new.setEnabled(false);
        edit_text_new.clearFocus();
        edit_text_new.setFocusable(false);
        edit_text_new.setFocusableInTouchMode(false);
        closeKeyboard(edit_text_new);
        // The watermark layout is hidden at once and also faded out below; fadeOutViews leaves it
        // INVISIBLE, so it keeps its space in the card.
        watermarkClose.setVisibility(View.INVISIBLE);
        image_a.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.dialog_bg_color)));
        outputPromptImg.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.dialog_bg_color)));
        dummyOutputImagePrompt.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.dialog_bg_color)));
        Glide.with(this).asGif().load(R.drawable.processing).into(gifProcessing);
        createMore.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.disable)));
        exportImage.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.disable)));
        editTextt.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.disable)));
        share.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.disable)));
        reportCard.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.disable)));
        back_prom_res.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.disable)));
        edit_lay.setForeground(new ColorDrawable(ContextCompat.getColor(this, R.color.disable)));
        fadeOutViews(this, watermarkClose);
        commonMethods1.isProcessing = true;
        fadeInViews(this, gifProcessing);
    }

    /**
     * While a generation is running, a back press only shows a toast; otherwise it asks through
     * bottomDialog before finishing.
     */
    @SuppressLint("SetTextI18n")
    private void performBackPressAction() {
        if (CommonMethods.instance != null && CommonMethods.instance.isProcessing) {
            Toast.makeText(this, getString(R.string.processing_request), Toast.LENGTH_SHORT).show();
        } else {
            bottomDialog();
        }
    }

    @Override
    public void onBackPressed() {
        performBackPressAction();
    }

    /**
     * Pads the root by the system-bar insets and then removes itself as the listener, so the
     * padding comes from the first inset dispatch only and later inset changes do not alter it.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        setContentView(R.layout.activity_prompt_result);

        SystemUIUtils.hideSystemUI(this);

        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, PromptResult::applyWindowInsets);

        FirebaseLogEvents.logEvent(this, "screen_view_promptresult");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Static flag, true from onCreate and onStart until onStop or onDestroy clears it.
        isActivityRunning = true;
        back_prom_res = findViewById(R.id.back_prom_res);
        watermarkClose = findViewById(R.id.watermarkClose);
        outputPromptImg = findViewById(R.id.outputPromptImg);
        dummyOutputImagePrompt = findViewById(R.id.dummyOutputImagePrompt);
        exportImage = findViewById(R.id.exportImage);
        createMore = findViewById(R.id.createMore);
        watermarkSwitch = findViewById(R.id.watermarkSwitch);
        watermarkLayNew = findViewById(R.id.watermarkLayNew);
        cardView = findViewById(R.id.cardView);
        watermark_close = findViewById(R.id.watermark_close);
        editPrompt = findViewById(R.id.editPrompt);
        editTextRes = findViewById(R.id.editTextRes);
        edit_text_new = findViewById(R.id.edit_text_new);
        edit_lay = findViewById(R.id.edit_lay);
        gifProcessing = findViewById(R.id.gifProcessing);
        image_a = findViewById(R.id.image_a);
        image_b = findViewById(R.id.image_b);
        frame_b = findViewById(R.id.frame_b);
        frame_c = findViewById(R.id.frame_c);
        headerTextRes = findViewById(R.id.headerTextRes);
        image_c = findViewById(R.id.image_c);
        edit_prom_lay = findViewById(R.id.edit_prom_lay);
        more_image_lay = findViewById(R.id.more_image_lay);
        errorMessage = findViewById(R.id.errorMessage);
        charCountTextMain = findViewById(R.id.char_count);
        communityText = findViewById(R.id.communityText);
        reportCard = findViewById(R.id.reportCard);
        errorMessage.setVisibility(View.GONE);
        delText = findViewById(R.id.delText);
        waterMarkImage = findViewById(R.id.watermark);
        editTextt = findViewById(R.id.EditTextt);
        // resultImage is bound to the same id as outputPromptImg, so sharing reads the drawable of
        // the main output view.
        resultImage = findViewById(R.id.outputPromptImg);
        share = findViewById(R.id.sharee);
        // The main prompt field is for display: it never takes focus or shows a cursor, and a tap
        // on it opens the edit dialog instead.
        edit_text_new.setFocusable(false);
        edit_text_new.setFocusableInTouchMode(false);
        edit_text_new.setClickable(true);
        edit_text_new.setCursorVisible(false);
        CommonMethods commonMethods = CommonMethods.instance;
        // For non-premium users the save native ad is preloaded here under the tag save.
        if (commonMethods != null && !commonMethods.isPremium && NativeAdManager.getInstance() != null) {
            NativeAdManager.getInstance().loadNativeAd(PromptResult.this, "save", getString(R.string.save_native));
        }
        // With an imageUrl extra, Glide loads the image into all three image views and the
        // processing GIF is hidden, since no generation is pending.
        if (getIntent().hasExtra("imageUrl")) {
            String imageUrl = getIntent().getStringExtra("imageUrl");
            Glide.with(this).load(imageUrl).into(image_a);
            Glide.with(this).load(imageUrl).into(outputPromptImg);
            Glide.with(this).load(imageUrl).into(dummyOutputImagePrompt);
            // The loaded bitmap becomes the result bitmap, which export needs to open the Save
            // screen; a copy, since Glide takes its own back when this screen's loads are cleared.
            Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (CommonMethods.instance != null) {
                        CommonMethods.instance.resultBitmap = resource.copy(resource.getConfig(), false);
                    }
                }
                @Override
                public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                }
                @Override
                public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
            gifProcessing.setVisibility(View.GONE);
            // Each of the three views gets its layout width copied into its height; with a fixed
            // width of 300, for example, the view becomes 300 by 300.
            int width = image_a.getLayoutParams().width;
            ViewGroup.LayoutParams layoutParams = image_a.getLayoutParams();
            layoutParams.height = width;
            image_a.setLayoutParams(layoutParams);
            int width3 = outputPromptImg.getLayoutParams().width;
            ViewGroup.LayoutParams layoutParams3 = outputPromptImg.getLayoutParams();
            layoutParams3.height = width3;
            outputPromptImg.setLayoutParams(layoutParams3);
            int width2 = dummyOutputImagePrompt.getLayoutParams().width;
            ViewGroup.LayoutParams layoutParams2 = dummyOutputImagePrompt.getLayoutParams();
            layoutParams2.height = width2;
            dummyOutputImagePrompt.setLayoutParams(layoutParams2);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_share_clicked");
                // Written when share is tapped, so it is the image shown now (a late-loading or
                // regenerated one); null until an image is shown, which gives "not ready".
                cachedImageUri = saveImageToCacheAutomatically();
                if (cachedImageUri != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, cachedImageUri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                } else {
                    Toast.makeText(PromptResult.this, "Image not ready to share", Toast.LENGTH_SHORT).show();
                }
            }
        });
        editTextt.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(this, "button_click_result_edit_prompt_clicked");
            showEditPromptDialog();
        });
        edit_text_new.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(this, "button_click_edit_prompt_area_clicked");
            showEditPromptDialog();
        });
        // The result interstitial shows only when the intent lacks a from extra, the user is not
        // premium and the remote flag is on, so opening the screen with from set skips it.
        if (!getIntent().hasExtra("from") && commonMethods != null && !commonMethods.isPremium) {
            if (RemoteValues.instance != null && RemoteValues.instance.resultInterstitialEnabled && InterstitialAdManager.getInstance() != null) {
                InterstitialAdManager.getInstance().showAd(this, "result");
            }
        }
        reportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_report_clicked");
                showReportDialog();
            }
        });
        delText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_delete_prompt_clicked");
                edit_text_new.setHint("Describe the thoughts on your mind");
                edit_text_new.setHintTextColor(getResources().getColor(R.color.light_white));
                delText.setVisibility(View.GONE);
                charCountTextMain.setVisibility(View.GONE);
                edit_text_new.setText("");
                errorMessage.setVisibility(View.GONE);
            }
        });
        // Characters 47 up to 67 of this message are the words community guidelines. That range is
        // underlined and made clickable, and opens the remote guidelines URL in a Custom Tab when
        // that URL is not empty.
        String text = "Some content in your message does not meet our community guidelines. Please try rephrasing your message";
        SpannableString spannableString = new SpannableString(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 47, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (RemoteValues.instance != null && !RemoteValues.instance.communityGuidelinesUrl.equals("")) {
                    openCustomTab(RemoteValues.instance.communityGuidelinesUrl);
                }
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The ClickableSpan's own underline is turned off because the UnderlineSpan on the
                // same range already draws one; the link color comes from purple_200.
                ds.setUnderlineText(false);
                ds.setColor(PromptResult.this.getResources().getColor(R.color.purple_200));
            }
        };
        spannableString.setSpan(clickableSpan, 47, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        communityText.setText(spannableString);
        communityText.setMovementMethod(LinkMovementMethod.getInstance());
        // Same 400 limit as MAX_CHAR_COUNT; the filter trims input past it, so a paste that would
        // bring the text to 410 characters keeps only enough to reach 400.
        int maxCharCount = 400;
        InputFilter lengthFilter = new InputFilter.LengthFilter(maxCharCount);
        edit_text_new.setFilters(new InputFilter[]{lengthFilter});
        edit_text_new.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        edit_text_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reads as count/400, for example 12/400. At zero the delete icon and
                // the counter stay as they were; only the delete icon's click hides them.
                int charCount = s.length();
                charCountTextMain.setText(charCount + "/400");
                if (charCount > 0) {
                    delText.setVisibility(View.VISIBLE);
                    charCountTextMain.setVisibility(View.VISIBLE);
                    errorMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });
        edit_prom_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_edit_prompt_clicked");
                logEvent("Edit_prompt_button");
                showEditSheetDialog();
            }
        });
        editTextRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_edit_prompt_clicked");
                logEvent("Edit_prompt_button");
                showEditSheetDialog();
            }
        });
        // Back is disabled before the exit dialog opens so a second tap cannot stack a second
        // dialog; either dialog button enables it again.
        back_prom_res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_back_promptresult");
                back_prom_res.setSelected(true);
                back_prom_res.setClickable(false);
                bottomDialog();
            }
        });
        // Both small frames open PremiumScreen with request code 111, whose result
        // onActivityResult handles.
        image_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_image_b_clicked");

                startActivityForResult(new Intent(PromptResult.this, PremiumScreen.class).putExtra("enablePremiumFlowAndChooseAction", "homeProTopRight"), 111);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });
        image_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_image_c_clicked");
                startActivityForResult(new Intent(PromptResult.this, PremiumScreen.class).putExtra("enablePremiumFlowAndChooseAction", "homeProTopRight"), 111);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        if (commonMethods != null) {
            commonMethods.waitingForResult = false;
        }
        // Both branches hide frames b and c, so whenever RemoteValues is loaded they stay hidden
        // whatever premiumFramesEnabled holds.
        if (RemoteValues.instance != null) {
            if (RemoteValues.instance.premiumFramesEnabled) {
                frame_b.setVisibility(View.GONE);
                frame_c.setVisibility(View.GONE);
            } else {
                frame_b.setVisibility(View.GONE);
                frame_c.setVisibility(View.GONE);
            }
        }
        // The prompt comes from the enterdPrompt extra when that extra is present, else from
        // CommonMethods.getLastPrompt. An empty value hides the editing and create-more controls,
        // titles the screen as a headshot and leaves promptGet null, which the two setText calls
        // below show as empty text.
        if (getIntent().hasExtra("enterdPrompt")) {
            if (!getIntent().getStringExtra("enterdPrompt").equals("")) {
                promptGet = getIntent().getStringExtra("enterdPrompt");
            } else {
                more_image_lay.setVisibility(View.GONE);
                edit_prom_lay.setVisibility(View.GONE);
                createMore.setVisibility(View.GONE);
                edit_lay.setVisibility(View.GONE);
                headerTextRes.setText(getString(R.string.ai_headshot));
            }
        } else {
            if (!CommonMethods.getLastPrompt(this).equals("")) {
                promptGet = CommonMethods.getLastPrompt(this);
            } else {
                more_image_lay.setVisibility(View.GONE);
                edit_prom_lay.setVisibility(View.GONE);
                createMore.setVisibility(View.GONE);
                edit_lay.setVisibility(View.GONE);
                headerTextRes.setText(getString(R.string.ai_headshot));
            }
        }

        editTextRes.setText(promptGet);
        edit_text_new.setText(promptGet);
        // A bitmap already waiting in CommonMethods is shown straight away in all three image
        // views.
        if (commonMethods != null && commonMethods.resultBitmap != null) {
            image_a.setImageBitmap(commonMethods.resultBitmap);
            outputPromptImg.setImageBitmap(commonMethods.resultBitmap);
            dummyOutputImagePrompt.setImageBitmap(commonMethods.resultBitmap);
        }
        switchThumbChecked = ContextCompat.getDrawable(this, R.drawable.switch_thumb_checked);
        switchTrackChecked = ContextCompat.getDrawable(this, R.drawable.switch_track_checked);
        switchTrackDefault = ContextCompat.getDrawable(this, R.drawable.switch_track_default);
        // Export is refused while a generation runs, and also when CommonMethods has no instance.
        // Premium users save at once; others go through the ad dialog tagged exportImage, which
        // ends in the same save path.
        exportImage.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(this, "button_click_result_save_clicked");
            CommonMethods commonMethods1 = CommonMethods.instance;
            if (commonMethods1 != null && !commonMethods1.isProcessing) {
                if (commonMethods1.isPremium) {
                    exportImage.setSelected(true);
                    watermark_close.setVisibility(View.GONE);
                    gifProcessing.setVisibility(View.GONE);
                    share.setVisibility(View.GONE);
                    savingImage();
                    new saveAndGoimag().execute();
                    logEvent("Export_button");
                } else {
                    showAdDialog("exportImage");
                }
            } else {
                Toast.makeText(this, "Processing, please wait...", Toast.LENGTH_SHORT).show();
            }
        });
        // Checking shows the watermark layout. Unchecking hides it and, unless a reward already
        // removed the watermark, first opens adtoremove. That dialog checks the switch again when
        // closed, which runs the checked branch and brings the watermark back.
        watermarkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                switchThumbChecked = ContextCompat.getDrawable(this, R.drawable.switch_thumb_checked);
                switchTrackChecked = ContextCompat.getDrawable(this, R.drawable.switch_track_checked);
                watermarkSwitch.setChecked(true);
                watermarkClose.setVisibility(View.VISIBLE);
            } else {
                if (!rewardAdDisplayed) {
                    adtoremove();
                }
                switchThumbChecked = ContextCompat.getDrawable(this, R.drawable.switch_thumb_checked);
                switchTrackDefault = ContextCompat.getDrawable(this, R.drawable.switch_track_default);
                watermarkSwitch.setChecked(false);
                watermarkClose.setVisibility(View.GONE);
            }
        });
        waterMarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_watermark_clicked");
                watermarkClose.setSelected(true);
                showAdDialogwater("watermark");
            }
        });
        // Both branches show the close icon, so it is visible whenever RemoteValues is loaded.
        if (RemoteValues.instance != null) {
            if (RemoteValues.instance.premiumFramesEnabled) {
                watermark_close.setVisibility(View.VISIBLE);
            } else {
                watermark_close.setVisibility(View.VISIBLE);
            }
        }
        watermark_close.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(this, "button_click_result_watermark_clicked");
            watermarkClose.setSelected(true);
            showAdDialogwater("watermark");
        });
        // The prompt is compared untrimmed, so text of only spaces counts as a prompt here, unlike
        // in the edit dialog. Blocked words show the error banner. Otherwise premium users
        // regenerate at once and others see the ad dialog tagged createMore, and the keyboard is
        // closed if it is open.
        createMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_regenerate_clicked");
                logEvent("Create_more_button");
                CommonMethods commonMethods1 = CommonMethods.instance;
                if (commonMethods1 != null) {
                    iapUser = commonMethods1.isPremium;
                }
                // Premium users have all three watermark views hidden before a regeneration
                // starts.
                if (iapUser)
                {
                    watermarkClose.setVisibility(View.GONE);
                    watermark_close.setVisibility(View.GONE);
                    waterMarkImage.setVisibility(View.GONE);
                }
                if (!edit_text_new.getText().toString().equals("")) {
                    if (!highlightAbusiveWords(edit_text_new.getText().toString(), edit_text_new)) {
                        if (commonMethods1 != null) {
                            if (commonMethods1.isPremium) {
                                navigateToNext();
                            } else {
                                showAdDialog("createMore");
                            }
                            if (isKeyboardOpen(view)) {
                                closeKeyboard(view);
                            }
                            createMore.setSelected(true);
                        }
                        errorMessage.setVisibility(View.GONE);
                    } else {
                        errorMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    edit_text_new.setError("Describe scene");
                }
            }
        });
        // Premium users also start without the watermark layout.
        if (commonMethods != null) {
            iapUser = commonMethods.isPremium;
        }
        if (iapUser) {
            watermarkClose.setVisibility(View.GONE);
        }
    }
    private void closeKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



    /**
     * Writes the drawable of the main output view as a PNG into cache/shared_images. It returns a
     * content URI from the FileProvider whose authority is the package name plus .fileprovider. It
     * returns null when the view holds no BitmapDrawable, as before an image has loaded, or on any
     * failure, which also shows a toast. Each call writes a new file.
     */
    private Uri saveImageToCacheAutomatically() {
        try {
            android.graphics.drawable.Drawable drawable = resultImage.getDrawable();

            if (!(drawable instanceof BitmapDrawable)) return null;

            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            // Create unique filename
            String fileName = "auto_" + System.currentTimeMillis() + ".png";
            File cacheDir = new File(getCacheDir(), "shared_images");

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            File file = new File(cacheDir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // Return content URI
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
            return null;
        }
    }



    /**
     * Handles a tapped history entry: the text goes to the clipboard and into the open edit sheet,
     * and the history sheet is cancelled. showEditSheetDialog and showHistorySheetDialog must both
     * have run first.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        edit_text_sheet.setText(text);
        historyDialog.cancel();
    }
    /**
     * Sample prompts used by the edit sheet's surprise button.
     */
    private String[] prompts = {
            "A mystical forest where ancient trees intertwine, their gnarled roots forming intricate patterns on the forest floor.",
            "An underwater city inhabited by merfolk, with colorful coral structures and bioluminescent creatures",
            "A futuristic cybernetic laboratory where scientists work on enhancing human abilities.",
            "A serene mountain peak at sunrise, with mist rolling over the valleys below.",
            "A steampunk airship soaring through the clouds, with gears, cogs, and billowing smoke."
    };
    /**
     * A fresh Random picks each time; with five prompts the index runs from 0 to 4.
     */
    private String getRandomPrompt() {
        int randomIndex = new Random().nextInt(prompts.length);
        return prompts[randomIndex];
    }

    /**
     * Does nothing until onCreate assigns mFirebaseAnalytics. The button label is both the
     * CONTENT_TYPE value given to AppUtils.createBundle and the second argument passed on with the
     * bundle.
     */
    private void logEvent(String fromButton) {
        if (mFirebaseAnalytics != null) {
            Bundle bundle = AppUtils.createBundle(FirebaseAnalytics.Param.CONTENT_TYPE, fromButton);
            mFirebaseAnalytics.a(bundle, fromButton);
        }
    }

    /**
     * Called from onResume. The bundle carries the screen name Result and, under SCREEN_CLASS,
     * this class's simple name, and is passed on with the SCREEN_VIEW event name.
     */
    private void logScreenView() {
        if (mFirebaseAnalytics != null) {
            Bundle bundle = AppUtils.createBundle(FirebaseAnalytics.Param.SCREEN_NAME, "Result");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
            mFirebaseAnalytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
        }
    }




    /**
     * Registers a file path with MediaStore through the DATA column; savePhoto calls it only below
     * API 29.
     */
    private void addImageGallery(String filePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Builds an email intent with a fixed recipient, a subject made of the app name and a report
     * tag, and the details as the body. It starts the intent only when the one mail package it
     * checks for can handle it; otherwise, or on any exception, a toast is shown and nothing is
     * sent.
     */
    private void sendReportToServer(String issueDetails) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@apps.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + "REPORT CONTENT ERROR");
            intent.putExtra(Intent.EXTRA_TEXT, issueDetails);
            intent.setType("message/rfc822");
            for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(intent, 0)) {
                if (resolveInfo.activityInfo.packageName.equals("com.google.android.gm")) {
                    intent.setPackage("com.google.android.gm");
                    startActivity(intent);
                    return;
                }
            }
            Toast.makeText(this, "Gmail app not found. Please install Gmail or use another email app.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Gmail app not found..!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The write button sends a fixed report text through sendReportToServer; both buttons dismiss
     * the dialog.
     */
    private void showReportDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.report_content, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        CardView btnWriteUs = dialogView.findViewById(R.id.btnWriteUs);
        CardView btnClose = dialogView.findViewById(R.id.btnClose);
        btnWriteUs.setOnClickListener(v -> onReportDialogFirstClick(this, dialog, v));
        btnClose.setOnClickListener(v -> onReportDialogSecondClick(this, dialog, v));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        SystemUIUtils.hideDialogSystemUI(dialog);
    }

    public static void onReportDialogFirstClick(PromptResult activity, AlertDialog dialog, View v) {
        FirebaseLogEvents.logEvent(activity, "button_click_report_write_us");
        activity.sendReportToServer("User reported offensive content");
        dialog.dismiss();
    }

    public static void onReportDialogSecondClick(PromptResult activity, AlertDialog dialog, View v) {
        FirebaseLogEvents.logEvent(activity, "button_click_report_close");
        dialog.dismiss();
    }

    /**
     * Opens the URL in a Custom Tab; both callers pass the remote guidelines URL only after
     * checking it is not empty.
     */
    private  void openCustomTab(String urlk) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(urlk));
    }




    /**
     * Asks whether to watch an ad to drop the watermark. Closing it by the icon or by cancel
     * checks watermarkSwitch again, so the watermark stays. Watching sets fileValue to 1 and
     * userClickedOnWatermark before watchAdtoremowatrmark runs.
     */
    private void adtoremove() {
        if (!isFinishing()) {
            watchRewaradDialog = new Dialog(this);
            watchRewaradDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            watchRewaradDialog.setContentView(R.layout.ask_to_watch_ad_watermark);
            watchRewaradDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            AppUtils.setBackgroundColor(watchRewaradDialog.getWindow(), 0);
            watchRewaradDialog.getWindow().setGravity(Gravity.CENTER);
            watchRewaradDialog.setCancelable(true);
            watchRewaradDialog.show();
            SystemUIUtils.hideDialogSystemUI(watchRewaradDialog);
            LinearLayout watchAdLayout = watchRewaradDialog.findViewById(R.id.watchAdandremove);
            ImageView cancelDialog = watchRewaradDialog.findViewById(R.id.cancel_dialog);
            ImageView processing = watchRewaradDialog.findViewById(R.id.processing);
            cancelDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseLogEvents.logEvent(PromptResult.this, "button_click_reward_ad_close");
                    watermarkSwitch.setChecked(true);
                    if (watchRewaradDialog != null && watchRewaradDialog.isShowing()) {
                        watchRewaradDialog.dismiss();
                    }
                }
            });
            watchAdLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseLogEvents.logEvent(PromptResult.this, "button_click_reward_ad_watch");
                    userClickedOnWatermark = true;
                    fileValue = 1;
                    watchAdtoremowatrmark();
                    if (watchRewaradDialog != null && watchRewaradDialog.isShowing()) {
                        watchRewaradDialog.dismiss();
                    }
                }
            });
            // Cancelling, for example by back, has the same effect as the close icon: the switch
            // is checked again and the watermark returns.
            watchRewaradDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    FirebaseLogEvents.logEvent(PromptResult.this, "button_click_reward_ad_close");
                    watermarkSwitch.setChecked(true);
                    if (watchRewaradDialog != null && watchRewaradDialog.isShowing()) {
                        watchRewaradDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Shows the rewarded ad preloaded by Splash when there is one, and the watermark is removed
     * only after the user earns the reward and closes the ad. With no Splash instance or no loaded
     * ad, removal is granted at once below.
     */
    private void watchAdtoremowatrmark() {
        if (Splash.splashInstance != null)  {
            RewardedAd rewardedAd = Splash.splashInstance.rewardedAdloaded;
            if (rewardedAd != null) {
                // A rewarded ad shows only once, so it is cleared and Splash loads the next one.
                Splash.splashInstance.rewardedAdloaded = null;
                Splash.splashInstance.loadAndStoreTheRewardAd();
                showRewardAdHere(rewardedAd, this);
                return;
            }
        }
        // rewardAdDisplayed is set before the switch is unchecked, so the listener's unchecked
        // branch does not open adtoremove again; for the same reason the else branch below is not
        // reached from here.
        rewardAdDisplayed = true;
        hdImages = true;
        watermarkLayNew.setVisibility(View.GONE);
        saveWithoutWatermark();
        if (rewardAdDisplayed) {
            watermarkSwitch.setThumbDrawable(switchThumbChecked);
            watermarkSwitch.setTrackDrawable(switchTrackDefault);
            watermarkSwitch.setChecked(false);
        } else {
            watermarkSwitch.setThumbDrawable(switchThumbChecked);
            watermarkSwitch.setTrackDrawable(switchTrackChecked);
            watermarkSwitch.setChecked(true);
        }
    }
    private void saveWithoutWatermark() {
        if (rewardAdDisplayed) {
            watermarkClose.setVisibility(View.GONE);
        }
    }

    /**
     * isAcceptingText is true while a text editor is connected to the input method.
     */
    private boolean isKeyboardOpen(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager != null && inputMethodManager.isAcceptingText();
    }

    @Override
    public void onResume() {
        super.onResume();
        edit_text_new.clearFocus();
        logScreenView();
        // Restart the app when the remote configuration has not been loaded
        new Handler(Looper.getMainLooper()).postDelayed(() -> checkRemoteAndRestart(this), 500);

    }

    /**
     * Counts the configuration as loaded only when RemoteValues has an instance with non-null
     * blockedWords and communityGuidelinesUrl; if any of the three is missing, the app relaunches
     * through restartApp.
     */
    public static void checkRemoteAndRestart(PromptResult activity) {
        RemoteValues remoteValues = RemoteValues.instance;
        if (remoteValues != null && remoteValues.blockedWords != null && remoteValues.communityGuidelinesUrl != null) {
            return;
        }
        activity.restartApp();
    }

    /**
     * Each view gets its own loaded animation. The view then becomes INVISIBLE, keeping its layout
     * space, and unclickable; the visibility changes right as the animation starts.
     */
    private static void fadeOutViews(Context context, View... views) {
        for (View view : views) {
            Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
            view.startAnimation(fadeOut);
            view.setVisibility(View.INVISIBLE);
            view.setClickable(false);
        }
    }

    /**
     * Each blocked word becomes a case-insensitive pattern between word boundaries, and every
     * match is colored red. With the word cat, the text Cat catalog cat gets marks at 0 to 3 and
     * 12 to 15 but none inside catalog. The field is rewritten with the spanned text and the
     * cursor put at the end even with no match or no RemoteValues. The result is true when at
     * least one match was found.
     */
    private boolean highlightAbusiveWords(String text, EditText editText) {
        SpannableString spannableString = new SpannableString(text);
        boolean hasAbusiveWords = false;
        if (RemoteValues.instance != null) {
            if (RemoteValues.instance.blockedWords != null) {
                for (String word : RemoteValues.instance.blockedWords) {
                    Pattern pattern = Pattern.compile("\\b" + word + "\\b", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(text);
                    while (matcher.find()) {
                        int startIndex = matcher.start();
                        int endIndex = matcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        hasAbusiveWords = true;
                    }
                }
            }
        }
        editText.setText(spannableString);
        editText.setSelection(editText.getText().length());

        return hasAbusiveWords;
    }

    /**
     * Mirror of fadeOutViews: each view fades in and becomes VISIBLE and clickable, so the image
     * views that refresh passes also turn clickable.
     */
    private static void fadeInViews(Context context, View... views) {
        for (View view : views) {
            Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            view.startAnimation(fadeIn);
            view.setVisibility(View.VISIBLE);
            view.setClickable(true);
        }
    }

    /**
     * Ends a generation once CommonMethods holds resultBitmap: overlays are cleared, the bitmap
     * goes into the three image views, the controls are enabled again and isProcessing drops. With
     * a null bitmap it does nothing and the screen stays locked. Being static, it works on the
     * static views of the latest screen, and the context is used only to load the fade animations.
     */
    public static void refresh(Context context) {
        CommonMethods commonMethods1 = CommonMethods.instance;
        if (commonMethods1 != null && commonMethods1.resultBitmap != null) {
            image_a.setForeground(null);
            outputPromptImg.setForeground(null);
            dummyOutputImagePrompt.setForeground(null);
            edit_lay.setForeground(null);
            exportImage.setForeground(null);
            image_a.setImageBitmap(commonMethods1.resultBitmap);
            outputPromptImg.setImageBitmap(commonMethods1.resultBitmap);
            dummyOutputImagePrompt.setImageBitmap(commonMethods1.resultBitmap);
            exportImage.setVisibility(View.VISIBLE);
            watermarkClose.setVisibility(View.VISIBLE);
            back_prom_res.setClickable(true);
            gifProcessing.setVisibility(View.GONE);
            reportCard.setVisibility(View.VISIBLE);
            createMore.setClickable(true);
            createMore.setForeground(null);
            editTextt.setClickable(true);
            editTextt.setForeground(null);
            share.setClickable(true);
            share.setForeground(null);
            reportCard.setClickable(true);
            reportCard.setClickable(true);
            reportCard.setForeground(null);
            reportCard.setClickable(true);
            reportCard.setForeground(null);
            back_prom_res.setClickable(true);
            back_prom_res.setForeground(null);
            edit_lay.setClickable(true);
            edit_lay.setClickable(true);
            fadeInViews(context, watermarkClose, image_a, outputPromptImg, dummyOutputImagePrompt);
            fadeOutViews(context, gifProcessing);
            exportImage.setClickable(true);
            commonMethods1.isProcessing = false;
        }
    }

    /**
     * The dismissal callback is attached only inside onUserEarnedReward, so navigateToNext runs
     * only when the reward was earned and the ad was then closed; closing before earning it starts
     * nothing.
     */
    public void showRewardAdHereForPrompt(RewardedAd rewardedAd, Activity activity, String from) {
        if (rewardedAd != null) {
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            navigateToNext();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    };
                    rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                }
            });
        }
    }

    /**
     * Same reward-gated pattern: after an earned reward and the ad's dismissal, the watermark is
     * removed by the same steps as the no-ad path in watchAdtoremowatrmark.
     */
    public void showRewardAdHere(RewardedAd rewardedAd, Activity activity) {
        if (rewardedAd != null) {
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            rewardAdDisplayed = true;
                            hdImages = true;
                            watermarkLayNew.setVisibility(View.GONE);
                            saveWithoutWatermark();
                            if (rewardAdDisplayed) {
                                watermarkSwitch.setThumbDrawable(switchThumbChecked);
                                watermarkSwitch.setTrackDrawable(switchTrackDefault);
                                watermarkSwitch.setChecked(false);
                            } else {
                                watermarkSwitch.setThumbDrawable(switchThumbChecked);
                                watermarkSwitch.setTrackDrawable(switchTrackChecked);
                                watermarkSwitch.setChecked(true);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    };
                    rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                }
            });
        }
    }

    /**
     * Opens a bottom-sheet editor filled from editTextRes. edit_text_sheet is bound again on each
     * call, so history picks land in the current sheet; the sheet has its own counter, error
     * banner and guidelines link.
     */
    private void showEditSheetDialog() {
        View dialogView = LayoutInflater.from(PromptResult.this).inflate(R.layout.bottom_sheet_edit_prompt, null);
        editDialog = new BottomSheetDialog(PromptResult.this);
        editDialog.setContentView(dialogView);
        if (editDialog.getWindow() != null) {
            editDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = editDialog.getWindow().getAttributes();
            // Dims the screen behind the sheet by half.
            params.dimAmount = 0.5f;
            editDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            editDialog.getWindow().setAttributes(params);
        }
        edit_text_sheet = dialogView.findViewById(R.id.edit_text);
        LinearLayout closeLay = dialogView.findViewById(R.id.goto_generate_prompt);
        TextView done = dialogView.findViewById(R.id.doneEdit);
        ImageView close = dialogView.findViewById(R.id.close);
        LinearLayout surprise = dialogView.findViewById(R.id.surprise);
        TextView historyayout = dialogView.findViewById(R.id.historyOpen);
        TextView sheetCharCount = dialogView.findViewById(R.id.char_count);
        TextView sheetCommunityText = dialogView.findViewById(R.id.communityText);
        LinearLayout sheetErrorMessage = dialogView.findViewById(R.id.errorMessage);
        sheetErrorMessage.setVisibility(View.GONE);
        ImageView delText = dialogView.findViewById(R.id.delText);
        edit_text_sheet.setText(editTextRes.getText().toString());
        // The sheet counter starts from the length of the copied text, for example 57/400, before
        // any typing.
        sheetCharCount.setText(edit_text_sheet.getText().length() + "/400");
        // Replaces the sheet text with a random sample prompt and clears any earlier error on the
        // field.
        surprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_prompt_surprise_me");
                String randomPrompt = getRandomPrompt();
                edit_text_sheet.setError(null);
                edit_text_sheet.setText(randomPrompt);
            }
        });
        String text = "Some content in your message does not meet our community guidelines. Please try rephrasing your message";
        SpannableString spannableString = new SpannableString(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 47, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (RemoteValues.instance != null && !RemoteValues.instance.communityGuidelinesUrl.equals("")) {
                    openCustomTab(RemoteValues.instance.communityGuidelinesUrl);
                }
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.purple_200));
            }
        };
        spannableString.setSpan(clickableSpan, 47, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sheetCommunityText.setText(spannableString);
        sheetCommunityText.setMovementMethod(LinkMovementMethod.getInstance());
        // The sheet's delete icon clears only the sheet text; the screen's prompt views keep
        // theirs until Generate or Done.
        delText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_result_deletetext_clicked");
                edit_text_sheet.setHint("Describe the thoughts on your mind");
                edit_text_sheet.setHintTextColor(getResources().getColor(R.color.light_white));
                delText.setVisibility(View.GONE);
                sheetCharCount.setVisibility(View.GONE);
                edit_text_sheet.setText("");
            }
        });
        int maxCharCount = 400;
        InputFilter lengthFilter = new InputFilter.LengthFilter(maxCharCount);
        edit_text_sheet.setFilters(new InputFilter[]{lengthFilter});
        edit_text_sheet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The cursor is made visible 100 ms after the field gains focus.
                    edit_text_sheet.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            edit_text_sheet.setCursorVisible(true);
                        }
                    }, 100);
                }
            }
        });
        edit_text_sheet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int charCount = s.length();
                sheetCharCount.setText(charCount + "/400");
                if (charCount > 0) {
                    delText.setVisibility(View.VISIBLE);
                    sheetCharCount.setVisibility(View.VISIBLE);
                    sheetErrorMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_prompt_edit_close");
                editDialog.cancel();
            }
        });
        // The history sheet opens on top of this one, and a pick from it is written back into
        // edit_text_sheet.
        historyayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_prompt_history_open");
                showHistorySheetDialog();
            }
        });
        closeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_prompt_generate");
                // An empty sheet only shows an error. Blocked words keep the sheet open with its
                // error banner and red marks. Otherwise the sheet is cancelled before regenerating
                // or before the ad dialog opens.
                if (!edit_text_sheet.getText().toString().equals("")) {
                    if (!highlightAbusiveWords(edit_text_sheet.getText().toString(), edit_text_sheet)) {
                        // Both prompt views take the sheet's text: navigateToNext sends edit_text_new.
                        editTextRes.setText(edit_text_sheet.getText().toString());
                        edit_text_new.setText(edit_text_sheet.getText().toString());
                        CommonMethods commonMethods = CommonMethods.instance;
                        if (commonMethods != null) {
                            if (commonMethods.isPremium) {
                                editDialog.cancel();
                                navigateToNext();
                            } else {
                                editDialog.cancel();
                                showAdDialog("createMore");
                            }
                        }
                        sheetErrorMessage.setVisibility(View.GONE);

                    } else {
                        sheetErrorMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    edit_text_sheet.setError("Describe scene");
                }
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_prompt_done_edit");
                // Done updates only the label editTextRes, so edit_text_new, which navigateToNext
                // sends, keeps its old prompt.
                if (!edit_text_sheet.getText().toString().equals("")) {
                    editTextRes.setText(edit_text_sheet.getText().toString());
                    editDialog.cancel();
                } else {
                    edit_text_sheet.setError("Please enter text");
                }
            }
        });
        editDialog.show();
        SystemUIUtils.hideDialogSystemUI(editDialog);
    }
    /**
     * Lists stored prompts newest first. The stored value is one string split on ~; after removeIf
     * with NotNullOrEmptyPredicate the list is reversed, so a stored a~b~c lists c, b, a if all
     * three remain. The sheet is shown whether or not entries remain; with none, a toast and the
     * no-data text appear instead of the list.
     */
    private void showHistorySheetDialog() {
        View dialogView = LayoutInflater.from(PromptResult.this).inflate(R.layout.bottom_sheet_layout, null);
        historyDialog = new BottomSheetDialog(PromptResult.this);
        historyDialog.setContentView(dialogView);

        // Set dialog window properties
        if (historyDialog.getWindow() != null) {
            historyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            historyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = historyDialog.getWindow().getAttributes();
            params.dimAmount = 0.5f;
            historyDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            historyDialog.getWindow().setAttributes(params);
        }

        RecyclerView stringListView = dialogView.findViewById(R.id.stringListView);
        TextView noDataTextView = dialogView.findViewById(R.id.noDataTextView);

        ImageView close = dialogView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FirebaseLogEvents.logEvent(PromptResult.this, "button_click_prompt_history_close");
                historyDialog.cancel();
            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences(STRINGS_KEY, MODE_PRIVATE);
        String storedStrings = sharedPreferences.getString(PREF_NAME, "");
        ArrayList<String> example = new ArrayList<>(Arrays.asList(storedStrings.split("~")));
        example.removeIf(new NotNullOrEmptyPredicate(1));
        Collections.reverse(example);
        if (example.isEmpty()) {
            Toast.makeText(PromptResult.this, "No History Found", Toast.LENGTH_SHORT).show();
            noDataTextView.setVisibility(View.VISIBLE);
            stringListView.setVisibility(View.GONE);
        } else {
            historyDialog.show();
            SystemUIUtils.hideDialogSystemUI(historyDialog);
            noDataTextView.setVisibility(View.GONE);
            stringListView.setVisibility(View.VISIBLE);
            stringListView.setLayoutManager(new LinearLayoutManager(PromptResult.this));
            StringListAdapter adapter = new StringListAdapter(example, PromptResult.this);
            stringListView.setAdapter(adapter);
        }
        historyDialog.show();
        SystemUIUtils.hideDialogSystemUI(historyDialog);
    }
    /**
     * A tapped history entry is copied to the clipboard and placed in the edit sheet.
     */
    @Override
    public void onItemClicked(String item) {
        copyToClipboard(item);
    }

    /**
     * The value of from picks what happens after the ad: "createMore" generates, "watermark" hides
     * the watermark, and anything else, such as "exportImage", runs the save path. Both callbacks
     * passed to showAd run the same branch.
     */
    private void showAdDialog(String from) {
        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.reward_ads_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.6f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        CardView watchAdsCard = dialog.findViewById(R.id.cardWatchAds);
        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        // Closing the dialog skips the tagged step; only the watch card leads on to the ad and
        // then onAdDismissed.
        closeButton.setOnClickListener(v -> onAdCloseClicked(this, dialog, v));
        watchAdsCard.setOnClickListener(v -> onWatchRewardClicked(this, dialog, from, v));
        dialog.show();
        SystemUIUtils.hideDialogSystemUI(dialog);
    }

    public static void onAdCloseClicked(PromptResult activity, Dialog dialog, View v) {
        FirebaseLogEvents.logEvent(activity, "button_click_reward_ad_close");
        dialog.dismiss();
    }

    public static void onWatchRewardClicked(PromptResult activity, Dialog dialog, String from, View v) {
        FirebaseLogEvents.logEvent(activity, "button_click_reward_ad_watch");
        dialog.dismiss();
        RewardAdManager.getInstance().showAd(activity, activity.getString(R.string.admob_reward), () -> onAdDismissed(activity, from), () -> onAdDismissedAlt(activity, from));
    }

    /**
     * After the rewarded ad of either dialog, whether it was watched or failed to show: the step the
     * ad was for runs. The other three entry points (their dispatchers tell them apart) do the same.
     */
    public static void onAdDismissed(PromptResult activity, String from) {
        if (from.equals("createMore")) {
            activity.navigateToNext();
        } else if (from.equals("watermark")) {
            // The watermark tag hides only the overlay layout; the switch state is left as it is.
            watermarkClose.setVisibility(View.GONE);
        } else {
            // This save branch also hides reportCard, which the premium export path and the
            // PremiumScreen save path leave visible, before locking export and starting the task.
            activity.watermark_close.setVisibility(View.GONE);
            dummyOutputImagePrompt.setVisibility(View.GONE);
            outputPromptImg.setVisibility(View.VISIBLE);
            reportCard.setVisibility(View.GONE);
            activity.savingImage();
            activity.new saveAndGoimag().execute();
        }
    }

    public static void onAdDismissedAlt(PromptResult activity, String from) {
        onAdDismissed(activity, from);
    }

    /**
     * Same reward flow as showAdDialog in the watermark layout, with close and watch routed
     * through the onWater wrappers into onAdCloseClicked and onWatchRewardClicked. Both callers
     * pass watermark, so a finished ad hides the watermark layout.
     */
    private void showAdDialogwater(String from) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_ad_watermark);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setWindowAnimations(R.style.RatingDialogAnimation);
        }

        dialog.getWindow().setGravity(Gravity.CENTER);

        RelativeLayout watchAdLayout = dialog.findViewById(R.id.watch_reward_ad);

        ImageView cancelDialog = dialog.findViewById(R.id.cancel_dialog);
        cancelDialog.setOnClickListener(v -> onWaterDialogCloseClicked(this, dialog, v));

        // The dialog was created just above, so this check always passes and the dialog is shown.
        if (!dialog.isShowing()) {
            dialog.show();
            SystemUIUtils.hideDialogSystemUI(dialog);
        }

        watchAdLayout.setOnClickListener(v -> onWaterWatchRewardClicked(this, dialog, from, v));
    }

    public static void onWaterDialogCloseClicked(PromptResult activity, Dialog dialog, View v) {
        onAdCloseClicked(activity, dialog, v);
    }

    public static void onWaterWatchRewardClicked(PromptResult activity, Dialog dialog, String from, View v) {
        onWatchRewardClicked(activity, dialog, from, v);
    }

    public static void onWaterAdDismissed(PromptResult activity, String from) {
        onAdDismissed(activity, from);
    }

    public static void onWaterAdDialogAction(PromptResult activity, String from) {
        onAdDismissed(activity, from);
    }

    /**
     * Saves the card off the main thread (savePhoto draws it on the main thread), then opens the
     * Save screen and finishes this one.
     */
    public class saveAndGoimag extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The field savePath gets savePhoto's path or an empty string. The task result is a fixed
         * empty string, so onPostExecute's parameter, which shadows the field, is never null and
         * navigateSave runs in every case.
         */
        @Override
        protected String doInBackground(Void... isPremium) {
            savePath = PromptResult.this.savePhoto();
            return "";
        }

        @Override
        protected void onPostExecute(String savePath) {
            if (savePath != null) {
                navigateSave();
            }
        }

        private void navigateSave() {
            if (saving_image != null && saving_image.isShowing()) {
                // An IllegalArgumentException from dismiss is only logged, so the navigation below
                // still runs.
                try {
                    saving_image.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // savePhoto leaves the path as "" when the capture or the write fails; export is then
            // open to another try.
            if (PromptResult.this.savePath.equals("")) {
                Toast.makeText(PromptResult.this, "Couldn't save Image", Toast.LENGTH_SHORT).show();
                exportImage.setClickable(true);
                return;
            }
            // The ratio tag comes from resultBitmap: equal sides give 1_1, a width-to-height ratio
            // of exactly 0.75, such as 768 by 1024, gives 3_4, and any other, such as 1024 by 768,
            // gives other. With no resultBitmap nothing is opened and this screen stays.
            Bitmap bitmap1 = CommonMethods.instance.resultBitmap;
            if (bitmap1 != null) {
                int intValue = bitmap1.getWidth();
                int intValue2 = bitmap1.getHeight();
                String aspectRatio;
                if (intValue == intValue2) {
                    aspectRatio = "1_1";
                } else if ((float) intValue / intValue2 == 0.75f) {
                    aspectRatio = "3_4";
                } else {
                    aspectRatio = "other";
                }
                // Save receives the written path, fixed from and resultFrom tags, the ratio and
                // the source extra this screen was opened with; this screen then finishes.
                Intent intent1 = new Intent(PromptResult.this, Save.class);

                intent1.putExtra("savedVideoPath", PromptResult.this.savePath);
                intent1.putExtra("from", "Result");
                intent1.putExtra("resultFrom", "Splash");
                intent1.putExtra("aspect_ratio", aspectRatio);
                intent1.putExtra("source", getIntent().getStringExtra("source"));
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                PromptResult.this.startActivity(intent1);
                PromptResult.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                PromptResult.this.finish();
            }
        }
    }
    /**
     * From API 30 on, the folder sits in the public Pictures directory, and before that at the
     * root of external storage. The ImaginationStudio folder name is added through
     * AppUtils.joinPath, and the directory is not created here.
     */
    public String pathtoSave() {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            path = Environment.getExternalStorageDirectory().toString();
        }
        File file = new File(AppUtils.joinPath(path, "/ImaginationStudio"));
        return file.getPath();
    }

    /**
     * Same shape as pathtoSave but under the public Movies directory from API 30 on.
     */
    public static String savePath() {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
        } else {
            path = Environment.getExternalStorageDirectory().toString();
        }
        File file = new File(AppUtils.joinPath(path, "/ImaginationStudio"));
        return file.getPath();
    }

    /**
     * Registers the file through a media scan; the null MIME array lets the scanner infer the type
     * from the file, and completion is only logged.
     */
    public void saveImageToGallery(Context context, File file) {
        scanMediaFile(context, file);
    }
    private void scanMediaFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.d("MediaScanner", "File has been scanned");
                    }
                });
    }
    /**
     * Shows a non-cancelable progress dialog with the saving GIF and locks the export button, so
     * it cannot start another save. navigateSave dismisses the dialog and re-enables export only
     * when the save failed.
     */
    public void savingImage() {
        if (!isFinishing()) {
            saving_image = new Dialog(this);
            saving_image.requestWindowFeature(Window.FEATURE_NO_TITLE);
            saving_image.setContentView(R.layout.save_image_dialog);
            saving_image.setCancelable(false);
            if (saving_image.getWindow() != null) {
                AppUtils.setBackgroundColor(saving_image.getWindow(), 0);
                saving_image.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                saving_image.getWindow().setWindowAnimations(R.style.RatingDialogAnimation);
            }
            saving_image.getWindow().setGravity(Gravity.CENTER);
            ImageView imageView = saving_image.findViewById(R.id.save_saving_gif);
            if (!isFinishing()) {
                Glide.with(this).asGif().load(Integer.valueOf(R.drawable.saving_gif)).into(imageView);
            }
            exportImage.setSelected(true);
            exportImage.setClickable(false);
            saving_image.show();
            SystemUIUtils.hideDialogSystemUI(saving_image);
        }
    }

    /**
     * Stores the path savePhoto is about to write; it is set before the file exists.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    private String imagePath;

        @SuppressLint("WrongThread")
        public String savePhoto() {
            String absPaths = "";
            try {
                // The saved image is the drawing cache of cardView, so it contains whatever is
                // visible in that card at capture time. Callers hide watermark_close and swap the
                // dummy and real image views before starting the task for this reason. The card is
                // drawn on the main thread, after the layout pass those changes ask for.
                int size = (1024 * 1024);
                // The capture runs on the main thread through runOnUiThread, and get blocks this
                // background thread until that runnable returns the cached bitmap, or throws into
                // the outer catch.
                FutureTask<Bitmap> capture = new FutureTask<>(() -> {
                    cardView.setDrawingCacheEnabled(true);
                    cardView.setDrawingCacheQuality(size);
                    return cardView.getDrawingCache();
                });
                runOnUiThread(capture);
                Bitmap bitmap = capture.get();
                String imagename = "FS" + System.currentTimeMillis() + ".png";
                File outputDir = new File(pathtoSave());
                String setPath = outputDir + "/" + imagename;
                setImagePath(setPath);
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
                File file = new File(outputDir, imagename);
                // try-with-resources closes the stream whatever compress does; if opening the file
                // fails, absPaths stays empty, while the scan below still runs.
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    int quality = 100;
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
                    String imagepath = outputDir.getAbsolutePath() + File.separator + imagename;
                    absPaths = imagepath;
                    // From API 29 onward, the explicit MediaStore insert is skipped and only the
                    // scan below registers the file.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        addImageGallery(imagepath);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Scanned once the PNG is written, so the gallery sees the whole file.
                saveImageToGallery(this, file);
                runOnUiThread(() -> cardView.setDrawingCacheEnabled(false));
            } catch (Exception e) {
                e.printStackTrace();
            }
            LASTSAVEIMAGE = absPaths;
            return absPaths;
        }

    @Override
    public void onStart() {
        super.onStart();
        isActivityRunning = true;
    }
    /**
     * Relaunches through the launcher intent with CLEAR_TOP and NEW_TASK and finishes this screen;
     * nothing happens when there is no launch intent or the screen is already finishing or
     * destroyed.
     */
    private void restartApp() {
        Context context = PromptResult.this;
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());

        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * isActivityRunning is false from onStop on; onStart sets it again when the screen returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        isActivityRunning = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActivityRunning = false;
    }
}
