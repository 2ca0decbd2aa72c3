/*
 * Screen where the user writes a text prompt of up to 400 characters, can attach a photo from the
 * gallery and pick a style, and is then sent to PromptProcessing. Before moving on, the prompt is
 * checked against blocked words from RemoteValues.instance. Premium users
 * (CommonMethods.instance.isPremium) go straight on. Everyone else gets a dialog offering the
 * premium screen or a rewarded ad, and navigateToNext runs once the reward is earned or after a
 * freshly requested ad fails to load. A photo moves from the gallery pick (request 101), through
 * EXIF rotation into a local JPEG, to Crop (request 121), and its returned path is kept in
 * imagePath for navigateToNext to attach. State is shared through the singletons
 * RemoteValues.instance, CommonMethods.instance and Splash.splashInstance, and each resume
 * relaunches the app if required config values are missing.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.StyleItem;
import com.teldevan.picturize.ai.photo.generator.adapters.StyleAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives style taps from StyleAdapter through onStyleClick.
 */
public class ImageFusion extends AppCompatActivity implements StyleAdapter.OnStyleClickListener
{
    LinearLayout goto_generate_prompt;
    /**
     * Name of the last tapped style; only onStyleClick writes it.
     */
    String selName="";
    // The cropped photo's path; empty until one is added.
    String imagePath="";
    TextView historyOpen;
    /**
     * storeString uses STRINGS_KEY as the preferences file name and PREF_NAME as the key inside
     * that file.
     */
    private static final String PREF_NAME = "myPref";
    private static final String STRINGS_KEY = "storedStrings";
    private static final int MAX_CHAR_COUNT = 400; // Set the maximum character count
    /**
     * Request code shared by both branches of the upload click handler, whichever permission set
     * is asked for.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private EditText editText;
    private TextView charCountText;
    LinearLayout edit_lay;
    ImageView delText;
    TextView communityText;
    LinearLayout surprise;
    LinearLayout errorMessage;
    RecyclerView artCylce;
    LinearLayout uploadImage;
    TextView uploadText;
    ImageView imageViewUp;
    StyleAdapter adapterStyle;
    /**
     * Holds the last ad delivered by loadAndStoreTheRewardAdDash, which shows it as soon as it
     * arrives.
     */
    public RewardedAd rewardedAdloadDashboard;
    /**
     * Created by showLoadingAdDialog; both callbacks of loadAndStoreTheRewardAdDash dismiss it
     * only when it exists and is showing.
     */
    Dialog loading_ad;

    private List<StyleItem> styleList;
    /**
     * Filled in onCreate; entry i is the label for the drawable named style_i.
     */
    private String[] styleNames;

    private String[] prompts = {
            "A mystical forest where ancient trees intertwine, their gnarled roots forming intricate patterns on the forest floor.",
            "An underwater city inhabited by merfolk, with colorful coral structures and bioluminescent creatures",
            "A futuristic cybernetic laboratory where scientists work on enhancing human abilities.",
            "A serene mountain peak at sunrise, with mist rolling over the valleys below.",
            "A steampunk airship soaring through the clouds, with gears, cogs, and billowing smoke."
    };

    @Override
    public void attachBaseContext(Context base)
    {
        // Wrapping the context before super makes every resource lookup in this activity use the
        // locale that LocaleHelper returns.
        base = LocaleHelper.setLocale(base);
        super.attachBaseContext(base);
    }
    /**
     * Request code for the POST_NOTIFICATIONS request made in onCreate.
     */
    private static final int REQUEST_NOTIFICATION_PERMISSION = 910;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_image_fusion);

        // Pads the root view by the system bar insets once; see applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), ImageFusion::applyWindowInsets);

        SystemUIUtils.hideSystemUI(this);
        FirebaseLogEvents.logEvent(this, "screen_view_image_fusion");

        SystemUIUtils.hideSystemUI(this);

        goto_generate_prompt= findViewById(R.id.goto_generate_prompt);
        editText = findViewById(R.id.edit_text);
        charCountText=findViewById(R.id.char_count);
        edit_lay=findViewById(R.id.edit_lay);
        delText=findViewById(R.id.delText);
        historyOpen=findViewById(R.id.historyOpen);
        communityText=findViewById(R.id.communityText);
        surprise=findViewById(R.id.surprise);
        errorMessage=findViewById(R.id.errorMessage);
        artCylce=findViewById(R.id.artCylce);
        uploadImage=findViewById(R.id.uploadImage);
        uploadText=findViewById(R.id.uploadText);
        imageViewUp=findViewById(R.id.imageViewUp);
        // The blocked-words message starts hidden and is shown only by the generate click.
        errorMessage.setVisibility(View.GONE);

        uploadImage.setOnClickListener(v ->
        {
            FirebaseLogEvents.logEvent(ImageFusion.this, "button_click_imagefusion_uploadimage");
            // From API 33 on, the single READ_MEDIA_IMAGES permission is requested; below that,
            // both storage permissions. The gallery opens only if access is already granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_STORAGE_PERMISSION);
                } else {
                    openGallery();
                }
            }
            else if (!(ContextCompat.checkSelfPermission(ImageFusion.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(ImageFusion.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            } else {
                openGallery();
            }
        });

        // Asked on every creation while the permission is not granted; the answer does not change
        // anything else on this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) /////Android 13 Notifications permission
        {
            // Check if the permission has been granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request the permission
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        REQUEST_NOTIFICATION_PERMISSION);
            }
        }
        String text = "Some content in your message does not meet our community guidelines. Please try rephrasing your message";

        SpannableString spannableString = new SpannableString(text);

// Make the underline apply to the text from position 0 to 19 (exclusive)
        spannableString.setSpan(new UnderlineSpan(), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

// Make the same range clickable and colored, opening the guidelines link
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RemoteValues remoteValues= RemoteValues.instance;
                // With no config, or with an empty guidelines URL, tapping the link does nothing.
                if(remoteValues!=null && !remoteValues.communityGuidelinesUrl.equals("")) {
                    openCustomTab(remoteValues.communityGuidelinesUrl);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // Draws the clickable range in purple_200 rather than the default link color.
                ds.setColor(getResources().getColor(R.color.purple_200));
            }
        }, 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        communityText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        communityText.setMovementMethod(LinkMovementMethod.getInstance());

        // setText("") below fires onTextChanged with a length of 0, and that callback never hides
        // anything, so the icon, the counter and the error are hidden here explicitly.
        delText.setOnClickListener(v ->
        {
            FirebaseLogEvents.logEvent(ImageFusion.this, "button_click_imagefusion_delete_text");
            // Action to be performed when the delete icon is clicked
            editText.setHint(getString(R.string.describe_thoughts));
            editText.setHintTextColor(getResources().getColor(R.color.light_white));
            delText.setVisibility(View.GONE);
            charCountText.setVisibility(View.GONE);
            editText.setText("");
            errorMessage.setVisibility(View.GONE);
        });

        // Order of checks: the prompt must be non-empty, then free of blocked words, then premium
        // users navigate directly and others see the ad dialog. When CommonMethods.instance is
        // null, a clean prompt only hides the error.
        goto_generate_prompt.setOnClickListener(v ->
        {
            FirebaseLogEvents.logEvent(ImageFusion.this, "button_click_imagefusion_generate_prompt");
            if (!editText.getText().toString().equals(""))
            {
                // highlightAbusiveWords also rewrites the EditText with red spans, which fires
                // onTextChanged and hides errorMessage again.
                if (!highlightAbusiveWords(editText.getText().toString()))
                {
                    // No abusive words found
                    if (CommonMethods.instance != null)
                    {
                        if (CommonMethods.instance.isPremium)
                        {
                            navigateToNext();
                        }
                        else
                        {
                            showAdDialog();
                        }
                    }
                    errorMessage.setVisibility(View.GONE);
                }
                else
                { // Abusive words found
                    // Runs after highlightAbusiveWords has returned, so the TextWatcher's hide,
                    // triggered by its setText, cannot undo it.
                    errorMessage.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                // An empty prompt only shows an inline error on the field.
                editText.setError(getString(R.string.describe_scene));
            }
        });

        // Set an InputFilter to limit the character count
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CHAR_COUNT)});

        // Swaps the card background of the surrounding layout to match the field's focus state.
        editText.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (hasFocus)
            {
                // EditText has focus, set focused background
                edit_lay.setBackgroundResource(R.drawable.card_bac_focused);
            } else {
                // EditText has lost focus, set regular background
                edit_lay.setBackgroundResource(R.drawable.card_bac);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int charCount = s.length();
                // The counter follows the length filter's limit of 400; for example, 37 typed
                // characters show "37/400".
                charCountText.setText(charCount + "/400");

                // Show the delete icon and the counter once text is entered
                if (charCount > 0)
                {
                    delText.setVisibility(View.VISIBLE);
                    charCountText.setVisibility(View.VISIBLE);
                    errorMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used
            }
        });

        // Styles scroll horizontally in one row.
        artCylce.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        styleList = new ArrayList<>();

        // Style names need the resources, so they are loaded once the activity is created
        styleNames = new String[]{
                getString(R.string.no_style),
                getString(R.string.anime),
                getString(R.string.fantasy),
                getString(R.string.gothic),
                getString(R.string.disney),
                getString(R.string.neon),
                getString(R.string.retro),

                getString(R.string.ink_art),
                getString(R.string.cyberpunk),
                getString(R.string.aquatic),
                getString(R.string.vibrant),
                getString(R.string.micro_art),
                getString(R.string.glass_art),
                getString(R.string.sticker_art),
                getString(R.string.mascot_logo),
                getString(R.string.a3d_logo),
                getString(R.string.minimalist_logo),
                getString(R.string.pop_art),
                getString(R.string.clipart),
                getString(R.string.cubism),
                getString(R.string.candyland),
                getString(R.string.pixel_art),
        };

        // Add style items (name, resource ID)
        for (int i = 0; i < 22; i++) {
            // Drawables are looked up by name, style_0 to style_21; a missing one returns 0 and is
            // skipped, and after a skip the list positions no longer equal i.
            String resourceName = "style_"+i;
            int resourceId = DashBoard.getResourceId(this, resourceName, "drawable", this.getPackageName());
            if (resourceId != 0) {
                styleList.add(new StyleItem(styleNames[i], resourceId));
            }
        }

        // This activity serves both as the adapter's context and as its click listener.
        adapterStyle = new StyleAdapter(styleList,this, this);

    artCylce.setAdapter(adapterStyle);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on the main looper 500 ms after every resume, so the config check runs again each
        // time the screen comes back.
        new Handler(Looper.getMainLooper()).postDelayed(() -> checkConfigAndRestart(this), 500);
    }

    /**
     * Applies the system bar insets as padding on the given view, then removes the listener so
     * later inset changes leave that padding as it is.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Apply the padding only once
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    /**
     * A missing config object, or a null generateUrl, blockedWords or communityGuidelinesUrl,
     * triggers a relaunch; empty values pass this check.
     */
    public static void checkConfigAndRestart(ImageFusion activity) {
        RemoteValues config = RemoteValues.instance;
        if (config == null || config.generateUrl == null || config.blockedWords == null || config.communityGuidelinesUrl == null) {
            // Restart the app if the config is missing
            activity.restartApp();
        }
    }

    private void restartApp() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // The delayed check can fire after the activity has begun finishing, so the relaunch
        // happens only while it is still alive and a launch intent exists.
        if (launchIntent != null && !isFinishing() && !isDestroyed()) {
            // NEW_TASK with CLEAR_TOP starts the launcher activity fresh, and finish() then closes
            // this screen.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
            finish(); // Close the current activity
        }
    }

    @Override
    public void onStyleClick(String styleName, int position) {
        // The choice is also written to CommonMethods.instance so that other screens can read the
        // selected name and position.
        selName=styleName;
        CommonMethods.instance.selectedStyleName=styleName;
        CommonMethods.instance.selectedStylePosition=position;
    }
    /**
     * Highlights every blocked word in the prompt in red and reports whether any matched; an
     * absent config or an absent word list means nothing matches.
     */
    private boolean highlightAbusiveWords(String inputText)
    {
        SpannableString spannableString = new SpannableString(inputText);
        boolean isFound=false;

        RemoteValues configApp = RemoteValues.instance;

        if(configApp!=null&&configApp.blockedWords!=null)
        {
            String[] abusiveWords=configApp.blockedWords;  ///Abusive words from the remote config.

            for (String word : abusiveWords)
            {
                // Each word is compiled as a regular expression between word boundaries and
                // matched case-insensitively; for example, the word "bad" in "Bad badge" matches
                // only the first 3 characters, because "badge" continues past the boundary.
                Pattern pattern = Pattern.compile("\\b" + word + "\\b", Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(inputText);

                while (matcher.find())
                {
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    isFound = true;
                }
            }
        }

        // The text is always replaced, even without matches, which clears spans from any earlier
        // check.
        editText.setText(spannableString);
        // setText puts the cursor back at the start, so it is moved to the end again.
        editText.setSelection(editText.getText().length());
        // Return a boolean indicating if any abusive words were found
        return isFound;
    }

    private void openCustomTab(String url) {
        // Opens the URL in a Chrome Custom Tab on top of this activity.
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url));
    }

    public void openGallery() {
        // The result comes back to onActivityResult under request code 101.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        // When no app can handle the pick, the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivityForResult(intent, 101);
            } catch (ActivityNotFoundException e) {
                // The activity wasn't found.
            }
        }
    }


    /**
     * Reads the EXIF orientation tag from a file path and returns ORIENTATION_UNDEFINED when the
     * file cannot be read.
     */
    private int getExifOrientation(String imagePath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return (exif != null) ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) : ExifInterface.ORIENTATION_UNDEFINED;
    }

    private Bitmap rotateImageIfRequired(Bitmap bitmap, String imagePath) throws IOException {
        // Only the 90, 180 and 270 degree tags rotate; every other value, including mirrored ones,
        // returns the bitmap unchanged.
        int orientation = getExifOrientation(imagePath);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            default:
                return bitmap;
        }
    }

    private Bitmap rotateImage(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Builds a new bitmap of the full source through the rotation matrix, with filtering on;
        // for a 90 degree turn, a 400x300 source comes out 300x400.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private void showAdDialog()
    {
        // Shown to non-premium users before generating; it offers the premium screen or a rewarded
        // ad, and closing it leaves the prompt as it is.
        final Dialog adDialog = new Dialog(this);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adDialog.setContentView(R.layout.reward_ad_dialog);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        adDialog.getWindow().setGravity(Gravity.CENTER);

        Window window = adDialog.getWindow();

        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Dims the activity behind the dialog to half strength.
            layoutParams.dimAmount = 0.5f; // Adjust this value as needed
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        ////Dialog Components
        ImageView closeButton = adDialog.findViewById(R.id.closeButtonFullScreen);
        LinearLayout go_premium = adDialog.findViewById(R.id.go_premium);
        LinearLayout proLayout = adDialog.findViewById(R.id.proLayout);

        RelativeLayout watch_reward_ad= adDialog.findViewById(R.id.watch_reward_ad);
        TextView gradientText = adDialog.findViewById(R.id.gradient);
        TextView drawableText = adDialog.findViewById(R.id.createImg);

        closeButton.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(ImageFusion.this, "button_click_imagefusion_rewardad_close");
            adDialog.dismiss();
        });

        // The text width is 0 until layout, so the gradient is built on the first global layout,
        // and the listener removes itself so it runs once.
        drawableText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                drawableText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                float width = drawableText.getWidth();
                // A horizontal two-color gradient from x = 0 to the text's measured width; CLAMP
                // repeats the end colors past the edges.
                LinearGradient linearGradient = new LinearGradient(0, 0, width, 0,
                        new int[]{Color.parseColor("#5647EC"), Color.parseColor("#0CB7FD")},
                        null, Shader.TileMode.CLAMP);
                drawableText.getPaint().setShader(linearGradient);
                drawableText.invalidate();
            }
        });

        if (!adDialog.isShowing()) {
            adDialog.show();
            // The system bars are hidden after show(), once the dialog has a window.
            SystemUIUtils.hideSystemUIForDialog(adDialog); ////// This hides the status bar and navigation bar
        }

        // Set visibility based on isPremium condition
        RemoteValues remoteValues = RemoteValues.instance;

        if (remoteValues != null)
        {
            // The premium option is visible only when the config allows the premium check; with no
            // config, the layout's own visibility stays in place.
            if (remoteValues.canCheckPremium) {
                proLayout.setVisibility(View.VISIBLE);

            } else {
                proLayout.setVisibility(View.GONE);

            }
        }

        // Set up the go_premium button click listener
        go_premium.setOnClickListener(view ->
        {
            FirebaseLogEvents.logEvent(ImageFusion.this, "button_click_imagefusion_rewardad_go_premium");
            adDialog.dismiss();
            // Opens PremiumScreen with request code 111; in onActivityResult, a result code of 0
            // from it finishes this activity.
            startActivityForResult(new Intent(this, PremiumScreen.class).putExtra("enablePremiumFlowAndChooseAction", "homeProTopRight"),111);
        });

        watch_reward_ad.setOnClickListener(view -> {
            FirebaseLogEvents.logEvent(ImageFusion.this, "button_click_imagefusion_rewardad_watch_ad");
            // Prefers the ad preloaded by Splash; otherwise a new one is requested and shown as
            // soon as it loads, and the toast tells the user it is not ready yet.
            if (Splash.splashInstance!=null && Splash.splashInstance.rewardedAdloaded != null)
            {
                adDialog.dismiss();
                showRewardAdHere(Splash.splashInstance.rewardedAdloaded,this);
            }
            else
            {
                adDialog.dismiss();
                loadAndStoreTheRewardAdDash();
                Toast.makeText(this, getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * Shows the given rewarded ad. Navigation after closing the ad happens only when the reward
     * is earned.
     */
    public void showRewardAdHere(RewardedAd rewardedAdloaded,Activity activity) {
        if (rewardedAdloaded != null) {
            // A one-element array so that the reward lambda can set the flag that the dismiss
            // callback later reads.
            final boolean[] rewardEarned = {false};

                    rewardedAdloaded.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent()
                        {
                            // Code to be executed when the ad is dismissed.
                            if (Splash.splashInstance!=null)
                            {
                                // The shown ad cannot be reused, so Splash's reference is cleared
                                // and a replacement load starts.
                                Splash.splashInstance.rewardedAdloaded=null;

                                Splash.splashInstance.loadAndStoreTheRewardAd();
                            }
                            // Leaving the ad before the reward callback fires skips navigation,
                            // and the user stays on this screen.
                            if (rewardEarned[0]) {
                                navigateToNext();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Code to be executed when the ad fails to display.
                        }
                        @Override
                        public void onAdShowedFullScreenContent()
                        {
                            // Code to be executed when the ad is displayed.
                        }
                        @Override
                        public void onAdImpression()
                        {
                            // Code to be executed when an impression is recorded for an ad.
                        }
                        @Override public void onAdClicked() {
                            // Code to be executed when the ad is clicked.

                        }

                    });

            // The reward listener only sets the flag; navigation waits until the ad is dismissed.
            rewardedAdloaded.show(activity, rewardItem -> rewardEarned[0] = true);
        }
    }




    private void navigateToNext() {

        RemoteValues remote=RemoteValues.instance;
        if(remote!=null)
        {
            // Without a non-empty generateUrl, nothing happens and the user stays here.
            if(remote.generateUrl!=null && !remote.generateUrl.equals(""))
            {

                // The prompt is saved to the history before the next screen opens.
                storeString(editText.getText().toString());
                // "fromFeat" is set to "textToImage" for this screen as well.
                Intent intent = new Intent(this, PromptProcessing.class).putExtra("enterdPrompt",editText.getText().toString()).putExtra("fromFeat","textToImage");
                // An added photo goes along as GenerateFragment sends its attached image; the
                // "imageAdded" extra carries the prompt text, not a flag.
                if (!imagePath.equals("")) {
                    intent.putExtra("imageAdded", editText.getText().toString()).putExtra("imgPath", imagePath);
                }
                startActivity(intent);

            }
        }
    }
    private void showLoadingAdDialog() {
        // Dialogs cannot be shown from a finishing activity, so the whole dialog is skipped in
        // that state.
        if (!this.isFinishing()) {
            loading_ad = new Dialog(this);
            loading_ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading_ad.setContentView(R.layout.loading_ad_gif);
            // Not cancelable: it can only be closed by the ad callbacks in
            // loadAndStoreTheRewardAdDash.
            loading_ad.setCancelable(false);
            loading_ad.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // Set the transparent background
            loading_ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set the gravity of the dialog's window
            loading_ad.getWindow().setGravity(Gravity.CENTER);

            // Initialize ImageView in the Dialog
            ImageView loader = loading_ad.findViewById(R.id.gif_ad);

            // Check if activity is not finishing before loading the GIF
            if (!this.isFinishing()) {
                // Plays the loading GIF inside the dialog through Glide, tied to this activity's
                // lifecycle.
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.loading_ad)
                        .into(loader);
            }

            loading_ad.show();
            SystemUIUtils.hideSystemUIForDialog(loading_ad); ////// This hides the status bar and navigation bar
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Crop returns the cropped file's path in the "forPortrait" extra; it becomes imagePath,
        // which navigateToNext later attaches.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            // Get the data from the intent
            if (data != null) {
                imagePath = data.getStringExtra("forPortrait");

                // The file is decoded at full size for the preview.
                Bitmap bmp = BitmapFactory.decodeFile(imagePath);
                imageViewUp.setImageBitmap(bmp);
                imageViewUp.setVisibility(View.VISIBLE);
                uploadText.setVisibility(View.GONE);
            }
            else
            {
                // An OK result without data closes this screen.
                finish();
            }
        }


        // Gallery pick: the image is rotated upright when needed, then sent to Crop, whose result
        // comes back as request 121.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null)
        {
            Intent intent2 = new Intent( ImageFusion.this, Crop.class);

            Uri selectedImage = data.getData();

            if (selectedImage != null)
            {
                // To rotate the image
                selectedImage = handleImageUriRotation(selectedImage);
                // The rotated URI is shared through CommonMethods.instance (when the process still
                // has it) as well as passed to Crop as a string.
                if (CommonMethods.instance != null) CommonMethods.instance.selectedImageUri=selectedImage;
                // Crop receives the URI as a string in "DATA", with "PERSON" set to "GAL".
                intent2.putExtra("DATA", selectedImage.toString());
                intent2.putExtra("PERSON", "GAL");
                startActivityForResult(intent2,121);
            }
        }
        else if (resultCode == 0)
        {
            // Any result code 0 that is not a successful gallery pick, such as a cancel from the
            // gallery, Crop or PremiumScreen, closes this activity.
            finish();
        }

    }
    /**
     * Returns a URI whose image is upright: a file URI to a rotated copy when EXIF asks for 90,
     * 180 or 270 degrees, or the original URI in every other case, including unresolvable paths,
     * undecodable files and IO errors.
     */
    private Uri handleImageUriRotation(Uri imageUri) {
        try {
            // Needs a real file path for ExifInterface; a URI without a MediaStore DATA path is
            // returned as it is.
            String imagePath = getPathFromUri(imageUri);
            if (imagePath != null) {
                ExifInterface exif = new ExifInterface(imagePath);
                // A missing tag reads as ORIENTATION_NORMAL and goes to the default branch.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                Matrix matrix = new Matrix();

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270);
                        break;
                    default:
                        return imageUri; // No need to rotate
                }

                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap == null) {
                    return imageUri;
                }
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // A single fixed file in the app's external files directory, overwritten on every
                // rotated pick.
                File rotatedImageFile = new File(getExternalFilesDir(null), "rotated_image.jpg");
                FileOutputStream fos = new FileOutputStream(rotatedImageFile);
                // Written as JPEG at quality 100; the rotated pixels replace the EXIF tag, so the
                // copy has no orientation to apply.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                return Uri.fromFile(rotatedImageFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached after an IOException or when no path was found.
        return imageUri;
    }

    /**
     * Reads the file path from the MediaStore DATA column of the first row; returns null when the
     * query gives no cursor, no DATA column or no row.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        // Queries only the DATA column; the result can be null, for example when the provider
        // returns no cursor.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String imagePath = (column_index >= 0 && cursor.moveToFirst()) ? cursor.getString(column_index) : null;
            cursor.close();
            return imagePath;
        }
        return null;
    }



    public void loadAndStoreTheRewardAdDash() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a new rewarded ad with the admob_reward unit and shows it as soon as it loads.
        RewardedAd.load(this, getString(R.string.admob_reward), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd)
                    {
                        rewardedAdloadDashboard = rewardedAd;
                        // Shown straight away, so navigation follows the same reward-earned rule
                        // as the preloaded ad.
                        showRewardAdHere(rewardedAdloadDashboard,ImageFusion.this);
                        if (loading_ad != null && loading_ad.isShowing())
                        {
                            loading_ad.dismiss();
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Code to be executed when the ad fails to load.
                        new Handler().postDelayed(() -> {
                            if (loading_ad != null && loading_ad.isShowing())
                            {
                                loading_ad.dismiss();
                            }
                            // After a failed load, the user still goes on to generate, 2 seconds
                            // later, with no ad.
                            navigateToNext();
                        }, 2000);
                    }
                });
    }


    /**
     * Keeps a history of prompts as one tilde-joined string; a prompt already in the history is
     * not added again, and a new one is appended at the end.
     */
    private void storeString(String newString) {
        SharedPreferences sharedPreferences = getSharedPreferences(STRINGS_KEY, MODE_PRIVATE);
        // Missing history reads as an empty string.
        String storedStrings = sharedPreferences.getString(PREF_NAME, "");

        // Split the stored strings by tilde
        String[] stringArray = storedStrings.split("~");

        // Convert the array to a set to avoid duplicates
        Set<String> stringSet = new LinkedHashSet<>(Arrays.asList(stringArray));

        // Check if the string is already in the set
        if (!stringSet.contains(newString)) {
            // Add the new string to the set
            stringSet.add(newString);

            // Construct the updated string
            StringBuilder stringBuilder = new StringBuilder();
            // LinkedHashSet keeps the first-seen order, so the rebuild preserves the old order
            // with the new prompt last; for example, "a~b" plus "c" becomes "a~b~c~" before
            // trimming.
            for (String str : stringSet) {
                stringBuilder.append(str).append("~");
            }

            // Remove the trailing tilde
            if (stringBuilder.length() > 0) {
                // Drops the final tilde, so "a~b~c~" is stored as "a~b~c".
                stringBuilder.setLength(stringBuilder.length() - 1);
            }

            // Update the stored strings
            SharedPreferences.Editor editor = getSharedPreferences(STRINGS_KEY, MODE_PRIVATE).edit();
            editor.putString(PREF_NAME, stringBuilder.toString());
            // apply() writes in the background and does not report failures.
            editor.apply();
        }

    }

}
