/*
 * Lets the user pick one of seventeen app languages, each offered as a radio button and as the row
 * around it. Tapping either one runs a handler that paints that row as selected and every other
 * row as default, checks only its radio button and stores a language code in chooseLan. Nothing is
 * saved until the confirm image is tapped: that saves the code through saveLanguage, applies it
 * through LocaleHelper.setLocale, and then opens OnBoardingActivity or finishes with a result. On
 * creation the saved code from getLanguage is marked, and its row is scrolled toward the middle
 * after layout.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.onboarding.OnBoardingActivity;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.Localize;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;
import unnamed.AppUtils;
import unnamed.DispatchRunnable;

public class LanguageSelection extends AppCompatActivity {

    /**
     * Seventeen radio buttons, one per language. Every tap handler names each of them and sets one
     * to true and the other sixteen to false. A language added here therefore needs a setChecked
     * line in all thirty-four handlers; without it, an old check mark can stay on next to the new
     * one.
     */
    private RadioButton english, spanish, chinese, chineseTaiwan, arabic, french, hindi, vietnamese, russian,german, portuguese, japanese, filipino, korean, thai, indonesian, italian;
    /**
     * languageCheck is the confirm control that saves and applies the pending code. backLanguage
     * is shown only when the activity was opened with "from" set to "Settings", and its click goes
     * through onBackPressed.
     */
    private ImageView  languageCheck,backLanguage;
    /**
     * Pending language code, and the only state the confirm step reads. The "en" initializer never
     * reaches confirm, because onCreate overwrites it before any listener can fire. After that
     * only setChooseLan changes it, and the last tap before confirm wins: tapping German and then
     * French leaves "fr".
     */
    private String chooseLan = "en";
    //language rows
    private LinearLayout
            englishLinear,
            spanishLinear,
            chineseLinear,
            chineseTaiwanLinear,

            frenchLinear,
            hindiLinear,
            vietnameseLinear,
            russianLinear,
            germanLinear,
            portgueseLinear,
            japaneseLinear,
            filipinoLinear,
            koreanLinear,
            thaiLinear ,
            indonesianLinear,
            italianLinear;
    /**
     * The Arabic row is a RelativeLayout, while the other sixteen rows are LinearLayouts, so every
     * handler casts the arabicLinear lookup to RelativeLayout. If the layout type or a cast is
     * changed on its own, that cast throws ClassCastException on the next tap.
     */
    private RelativeLayout
            arabicLinear;
    /**
     * Row of the stored language. One switch case in onCreate sets it, and that case's layout
     * listener reads it later to measure where the row sits. It is assigned before the listener is
     * registered, so it is never read unset from there.
     */
    private View selectedLanguageView;
    /**
     * A single bundle used by every click event and by the confirm event. Its "Activity" and
     * "content_type" entries are put in onCreate before any listener is attached, so each call
     * sends both keys along with its own event name.
     */
    private Bundle languageSelectionAnlyticsBundle = new Bundle();
    /**
     * Assigned in onCreate. Click handlers check it for null, but logScreenView does not. onResume
     * therefore depends on onCreate having set it, which the activity lifecycle order provides.
     */
    public FirebaseAnalytics mFirebaseAnaytics;
    /**
     * Editor for the "language" preference file. It is created once in onCreate and used by the
     * confirm listener to clear langFirstTime.
     */
    private SharedPreferences.Editor editor;
    /**
     * The "language" file, which is separate from SHARED_PREF_NAME. Here it holds only the
     * first-time flag; the chosen code lives in the other file.
     */
    private SharedPreferences preferences;

    /**
     * File and key that hold the chosen code. getLanguage and saveLanguage are static and take any
     * Context, so other screens can read or write the same code without an instance of this
     * activity.
     */
    private static final String SHARED_PREF_NAME = "my_shared_pref";
    private static final String KEY_LANGUAGE = "chosen_language";
    /**
     * Static copy of langFirstTime, read once per onCreate and true when the key was never
     * written. The confirm step writes false to the preferences but does not change this field.
     * The field keeps the value read when the screen opened until the next onCreate.
     */
    public static boolean isFirstTime;

    /**
     * The row most recently looked up by a switch case in onCreate other than Arabic. In the
     * default case it receives englishLinear, with no background change.
     */
    private LinearLayout linearLayout;
    /**
     * Scrolled by the layout listener so that the stored language's row moves toward the middle of
     * the visible area.
     */
    private ScrollView scrollView;
    /**
     * Screen y of the selected row, copied from location[1] inside the layout listener and read
     * back through getYPosition in the same run.
     */
    private int  yPosition  ;

    /**
     * Two-element array filled by getLocationOnScreen, with x at index 0 and y at index 1. The
     * layout listener replaces it with a new int[2] each time it runs.
     */
    private int[]location;

    /**
     * Half of the height left over when the row's height is taken from the scroll view's height.
     * Subtracting it from the row's y gives the scroll target that centers the row.
     */
    private int scrollOffset;

    /**
     * Holds the Arabic row when the stored code is "ar", because that row cannot go into the
     * LinearLayout field.
     */
    private RelativeLayout relativeLayout;
    /**
     * Container passed to NativeAdManager.showNativeAd for the "language" placement.
     */
    private FrameLayout frameLayout;
     /**
      * Observer of the selected row, taken when the listener is registered. The listener removes
      * itself through a fresh getViewTreeObserver call, not this field. An observer obtained
      * before the view is attached can stop being alive afterwards, and removing a listener from a
      * dead observer throws IllegalStateException.
      */
     private ViewTreeObserver vto;
     /**
      * Code read through getLanguage in onCreate. It is not null when the key is absent, because
      * getLanguage then returns "en".
      */
     private String storedLanguage;

    /**
     * onCreate runs in a fixed order: window setup and content, then every view lookup, then ad
     * work and preferences, then the confirm listener and thirty-four language listeners, then the
     * restore of the stored language. The listeners and the restore use fields found earlier.
     * Moving a lookup below its first use leaves the field null and throws NullPointerException.
     */
    @SuppressLint("Range")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature can only be requested before content is added. This line must stay
        // above setContentView, or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Called on every onCreate, so a recreated instance sends this event again.
        FirebaseLogEvents.logEvent(this, "screen_view_languageselection");
        setContentView(R.layout.activity_language_selection);
        SystemUIUtils.setFullScreen(this);

        mFirebaseAnaytics = FirebaseAnalytics.getInstance(this);
        // Set before any listener exists; the click handlers later send this bundle without
        // changing it.
        languageSelectionAnlyticsBundle.putString("Activity", "LanguageSelection");
        mFirebaseAnaytics = FirebaseAnalytics.getInstance(this);
        // Each lookup needs an id that exists in activity_language_selection. A missing id leaves
        // the field null, and the first call on it throws NullPointerException.
        frameLayout = findViewById(R.id.native_ad_language_selection);
        scrollView = findViewById(R.id.scrollViewLang);
        backLanguage = findViewById(R.id.backLanguage);

        // The radio buttons are bound in a different order from the field declaration. Each field
        // is bound by its own id, so the order has no effect.
        english = findViewById(R.id.english);
        arabic = findViewById(R.id.arabic);
        german = findViewById(R.id.german);
        spanish = findViewById(R.id.spanish);
        filipino = findViewById(R.id.filipino);
        french = findViewById(R.id.french);
        hindi = findViewById(R.id.hindi);
        indonesian = findViewById(R.id.indonesian);
        italian = findViewById(R.id.italian);
        japanese = findViewById(R.id.japanese);
        korean = findViewById(R.id.korean);
        portuguese = findViewById(R.id.portuguese);
        russian = findViewById(R.id.russian);
        thai = findViewById(R.id.thai);
        vietnamese = findViewById(R.id.vietnamese);
        chinese = findViewById(R.id.chinese);
        chineseTaiwan = findViewById(R.id.chineseTaiwan);


        // Confirm control. Its listener is the only code here that writes the language or finishes
        // with a result; the back button finishes without one.
        languageCheck = findViewById(R.id.languageCheck);

        // The handlers look rows up again with findViewById for each background change, which
        // returns the same views these fields hold. The row click listeners near the end are
        // attached through these fields.
        englishLinear = findViewById(R.id.englishLinear);
        // The only row stored in a RelativeLayout field, matching the casts in every handler.
        arabicLinear = findViewById(R.id.arabicLinear);
      germanLinear = findViewById(R.id.germanLinear);
      spanishLinear = findViewById(R.id.spanishLinear);
     filipinoLinear = findViewById(R.id.filipinoLinear);
      frenchLinear = findViewById(R.id.frenchLinear);
      hindiLinear = findViewById(R.id.hindiLinear);
      indonesianLinear = findViewById(R.id.indonesianLinear);
      italianLinear = findViewById(R.id.italianLinear);
      japaneseLinear = findViewById(R.id.japaneseLinear);
      koreanLinear = findViewById(R.id.koreanLinear);
       portgueseLinear = findViewById(R.id.portgueseLinear);
      russianLinear = findViewById(R.id.russianLinear);
      thaiLinear = findViewById(R.id.thaiLinear);
      vietnameseLinear = findViewById(R.id.vietnameseLinear);
      chineseLinear = findViewById(R.id.chineseLinear);
     chineseTaiwanLinear = findViewById(R.id.chineseTaiwanLinear);

        RequestOptions myOption = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);





        // The extra is checked for null before equals is called on it. On the splash path only,
        // three native ads are requested under the keys "ob1", "ob2" and "ob3", with unit ids from
        // string resources. On that same path, the confirm step opens OnBoardingActivity.
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("Splash")) {
            // getInstance can return null. In that case every ad call here is skipped instead of
            // throwing.
            if (NativeAdManager.getInstance() != null) {
                NativeAdManager.getInstance().loadNativeAd(this, "ob1", getString(R.string.native_ob1));
                NativeAdManager.getInstance().loadNativeAd(this, "ob2", getString(R.string.native_ob2));
                NativeAdManager.getInstance().loadNativeAd(this, "ob3", getString(R.string.native_ob3));
            }
        }

        // All three conditions are needed, and the && order matters. The null test on
        // RemoteValues.instance comes first, so showInterstitial is never read on a null instance.
        if (RemoteValues.instance != null && RemoteValues.instance.showInterstitial
                && InterstitialAdManager.getInstance() != null) {
            // Passes this activity and the "language" string, so the interstitial request is tied
            // to this screen.
            InterstitialAdManager.getInstance().showAd(this, "language");
        }

        // Does not depend on "from". Whenever the manager exists, the "language" native ad is
        // shown in frameLayout using the ad_unified_main_home layout.
        if (NativeAdManager.getInstance() != null) {
            NativeAdManager.getInstance().showNativeAd("language", this, frameLayout, R.layout.ad_unified_main_home);
        }

        // With the constant first, a missing extra gives false instead of a NullPointerException.
        // The back image is therefore hidden on the splash path and for any caller that sets no
        // "from".
        boolean isFromSettings = "Settings".equals(getIntent().getStringExtra("from"));
        if (isFromSettings) {
            backLanguage.setVisibility(View.VISIBLE);
        } else {
            backLanguage.setVisibility(View.GONE);
        }

        // Opens the app-private "language" file; here it stores only the first-time flag.
        preferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // Defaults to true when the key has never been written. A fresh install reads true until
        // confirm has been tapped once.
        isFirstTime = preferences.getBoolean("langFirstTime", true);
        // Captured once in a local, so the confirm lambda, which may run much later, compares
        // against the extra the activity was opened with.
        String from = getIntent().getStringExtra("from");

        // Second key on the shared bundle. Together with "Activity", it goes with each click event
        // sent below.
        languageSelectionAnlyticsBundle.putString("content_type", "LanguageSelection");

        // This is the confirm step, and the order matters. First the first-time flag is cleared.
        // Then the pending choice is persisted and applied as the locale. Only then does the
        // screen leave. If no language was tapped, the stored one is saved again.
        languageCheck.setOnClickListener(view -> {

            // Sent before any preference write, so the click event goes out even if a later step
            // throws.
            FirebaseLogEvents.logEvent(LanguageSelection.this, "button_click_languageselection_check_clicked");
            // Marks the confirm image as selected, so any selected state in its drawable shows. It
            // is not reset, because both branches below finish the activity.
            languageCheck.setSelected(true);

            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "langCheck_clicked");
            }

            // Clears the first-time flag in the "language" file. apply updates memory at once and
            // writes to disk in the background, so a later read in the same process already sees
            // false.
            editor.putBoolean("langFirstTime", false);
            editor.apply();
            // The pending code is saved before it is applied. Because apply updates memory at
            // once, getLanguage already returns the new code when setLocale runs. Example: after a
            // tap on the Korean row, "ko" is stored here and then passed to setLocale.
            saveLanguage(LanguageSelection.this, getChooseLan(LanguageSelection.this));
            // getChooseLan is read again here instead of cached. Nothing between the two calls
            // changes chooseLan, so both calls get the same code.
            LocaleHelper.setLocale(LanguageSelection.this, getChooseLan(LanguageSelection.this));

            // On the splash path the next screen is onboarding. finish removes this screen, so
            // going back from onboarding does not return here.
            if ("Splash".equals(from)) {
                Intent intent = new Intent(LanguageSelection.this, OnBoardingActivity.class);
                startActivity(intent);
                finish();
            } else {
                // Every other caller, including settings and callers with no "from", gets
                // RESULT_OK with "language_changed" set to true. The flag is true on every
                // confirm, even when the code equals the one already stored.
                Intent intent = new Intent();
                intent.putExtra("language_changed", true);
                setResult(Activity.RESULT_OK, intent);
                // Finishing here delivers the result to a caller that started this screen for a
                // result.
                finish();
            }
        });
        // Tap on the English radio button. CompoundButton toggles itself before the click listener
        // runs, and a RadioButton only toggles from unchecked to checked, so this button is
        // already checked when the handler starts. The handler then sends "english_clicked",
        // repaints all seventeen rows and stores "en" as pending.
        english.setOnClickListener(view -> {
            // When the analytics field is null, the event is skipped but the selection is still
            // updated, so picking a language never depends on analytics.
            if (mFirebaseAnaytics != null) {
                // Sends the shared bundle with this handler's own event name; the row handler for
                // English uses the same name.
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "english_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // Only english becomes true. The explicit false on the other sixteen keeps a single
            // check mark, whatever grouping the layout gives the buttons.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(true);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending only. "en" is written to preferences only when languageCheck is tapped;
            // leaving with back discards it.
            setChooseLan(LanguageSelection.this, "en");
        });

        // Tap on the Arabic radio button. The handler matches the English one, except that it
        // paints the RelativeLayout row arabicLinear with lang_bg_selected, sends "arabic_clicked"
        // and stores "ar".
        arabic.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                // Same bundle, different name: the event name is the only thing in the call that
                // identifies the language.
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "arabic_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // arabic is set first in this block. The order inside the block has no effect, because
            // each setChecked changes only its own button.
            arabic.setChecked(true);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // "ar" matches the "ar" case of the restore switch, so the row is highlighted again
            // when the screen is next created. A code without a matching case would fall into the
            // default branch.
            setChooseLan(LanguageSelection.this, "ar");
        });
        // Tap on the German radio button: sends "german_clicked", paints germanLinear as selected
        // and every other row as default, and stores "de" as pending.
        german.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "german_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // After this block only german is checked. Tapping German again reruns the same writes
            // and sends the event again, with no change in state.
            arabic.setChecked(false);
            german.setChecked(true);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);





            // set choosen lan
            setChooseLan(LanguageSelection.this, "de");
        });

        // Tap on the Spanish radio button. The result is the same as a tap on spanishLinear,
        // because both handlers write the same backgrounds, checks and code. Analytics receives
        // "spanish_clicked" from either path and cannot tell the two apart.
        spanish.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "spanish_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);




            // spanish is checked. All sixteen others are cleared, including any button the restore
            // switch checked in onCreate.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(true);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // "es" becomes pending; it matches the "es" case used when the screen is next created.
            setChooseLan(LanguageSelection.this, "es");
        });
        // Tap on the Filipino radio button. The stored code is the three-letter "fil", where most
        // codes here have two letters. The restore switch has a matching "fil" case.
        filipino.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "filipino_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);




            // filipino becomes the only checked button, matching the highlighted filipinoLinear
            // row.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(true);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);


            // Pending "fil". The confirm step passes this string unchanged to saveLanguage and
            // LocaleHelper.setLocale.
            setChooseLan(LanguageSelection.this, "fil");
        });

        // Tap on the French radio button: sends "french_clicked", highlights frenchLinear and
        // stores "fr". The previous highlight is cleared wherever it was, because all sixteen
        // other rows are reset to lang_bg_def, not only the one selected before.
        french.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "french_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // Only french stays checked. The state now matches what a tap on frenchLinear would
            // give.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(true);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Example: the stored code is "en", the user taps French and then goes back. "fr" is
            // dropped and getLanguage still returns "en".
            setChooseLan(LanguageSelection.this, "fr");
        });

        // Tap on the Hindi radio button: sends "hindi_clicked", highlights hindiLinear and stores
        // "hi" as pending.
        hindi.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "hindi_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // hindi is checked and the rest cleared, so the radio state matches the highlighted
            // row.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(true);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // "hi" matches the "hi" restore case, so confirming and reopening shows Hindi
            // highlighted.
            setChooseLan(LanguageSelection.this, "hi");
        });

        // Tap on the Indonesian radio button. The code stored is "in", and the restore switch also
        // uses "in". Changing the code in one place without the other sends the restored value to
        // the default branch.
        indonesian.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "indonesian_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // indonesian is checked and the other sixteen are cleared.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(true);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending "in" reaches saveLanguage and LocaleHelper.setLocale unchanged on confirm.
            setChooseLan(LanguageSelection.this, "in");
        });

        // Tap on the Italian radio button: sends "italian_clicked", highlights italianLinear and
        // stores "it".
        italian.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "italian_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // italian becomes the only checked button.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(true);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // "it" becomes pending; it matches the "it" restore case.
            setChooseLan(LanguageSelection.this, "it");
        });

        // Tap on the Japanese radio button: sends "japanese_clicked", highlights japaneseLinear
        // and stores "ja".
        japanese.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "japanese_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // japanese is checked and every other button is cleared. The sixteen false writes run
            // even for buttons that are already unchecked.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(true);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending "ja"; the restore switch has a matching case, so a confirmed Japanese choice
            // is shown highlighted on reopen.
            setChooseLan(LanguageSelection.this, "ja");
        });

        // Tap on the Korean radio button: sends "korean_clicked", highlights koreanLinear and
        // stores "ko".
        korean.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "korean_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // korean is checked and the rest cleared, keeping one check mark in step with one
            // highlighted row.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(true);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // "ko" becomes pending until confirm or back.
            setChooseLan(LanguageSelection.this, "ko");
        });

        // Tap on the Portuguese radio button. The event name is "portguese_clicked" and the row id
        // is portgueseLinear, spelled as in the layout. Any analytics query or layout edit must
        // use those exact strings. The stored code is "pt".
        portuguese.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "portguese_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // portuguese is checked and the other sixteen cleared.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(true);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending "pt", which matches the "pt" restore case.
            setChooseLan(LanguageSelection.this, "pt");
        });

        // Tap on the Russian radio button: sends "russian_clicked", highlights russianLinear and
        // stores "ru".
        russian.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "russian_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // russian is the single true value in this block.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(true);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // "ru" becomes pending; tapping another language before confirm replaces it.
            setChooseLan(LanguageSelection.this, "ru");
        });

        // Tap on the Thai radio button: sends "thai_clicked", highlights thaiLinear and stores
        // "th".
        thai.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "thai_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // thai is checked and all others cleared.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(true);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending "th"; it matches the "th" restore case.
            setChooseLan(LanguageSelection.this, "th");
        });

        // Tap on the Vietnamese radio button: sends "vietnamese_clicked", highlights
        // vietnameseLinear and stores "vi".
        vietnamese.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "vietnamese_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // vietnamese becomes the only checked button.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(true);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // "vi" becomes pending and is saved only by the confirm step.
            setChooseLan(LanguageSelection.this, "vi");
        });

        // Tap on the first Chinese radio button: sends "chinese_clicked", highlights chineseLinear
        // and stores "zh". The second Chinese entry uses a different code, so the two never share
        // a highlight.
        chinese.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "chinese_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // chinese is checked and chineseTaiwan explicitly cleared, so the two Chinese entries
            // never show as checked together.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(true);
            chineseTaiwan.setChecked(false);

            // Pending "zh", which matches the "zh" restore case.
            setChooseLan(LanguageSelection.this, "zh");
        });

        // Tap on the chineseTaiwan radio button: sends "chineseTaiwan_clicked", highlights
        // chineseTaiwanLinear and stores the three-letter code "zht".
        chineseTaiwan.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "chineseTaiwan_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_selected);


            // chineseTaiwan is checked and chinese cleared, along with the other fifteen.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(true);

            // Pending "zht". The restore switch has a "zht" case; without it this choice would
            // fall to the default branch on reopen.
            setChooseLan(LanguageSelection.this, "zht");
        });
        // Tap on the English row, not its radio button. A click on the row does not toggle the
        // radio, so the english.setChecked(true) below is what checks it on this path. Otherwise
        // this handler repeats the radio handler's work and sends the same "english_clicked"
        // event.
        englishLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "english_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);




            // On the row path this block is the only thing that moves the check mark. Without the
            // true write, the row would be highlighted while the radio stayed unchecked.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(true);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Stores "en" exactly as the English radio handler does, so confirm behaves the same
            // after either tap.
            setChooseLan(LanguageSelection.this, "en");
        });

        // Tap on the Arabic row, attached through the RelativeLayout field. A tap on the radio
        // inside the row is taken by the radio's own listener, so this handler runs only for taps
        // elsewhere in the row.
        arabicLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "arabic_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // Checks the Arabic radio, which a row tap does not toggle by itself.
            arabic.setChecked(true);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Stores "ar", matching the radio handler and the restore case.
            setChooseLan(LanguageSelection.this, "ar");
        });
        // Tap on the German row. It gives the same state as the German radio handler and sends the
        // same "german_clicked" event.
        germanLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "german_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // Checks german by hand, because the row click leaves the radio untouched.
            arabic.setChecked(false);
            german.setChecked(true);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);




            // "de" becomes pending, exactly as from the radio path.
            setChooseLan(LanguageSelection.this, "de");
        });

        // Tap on the Spanish row. It repaints all rows, checks spanish and stores "es", like the
        // radio handler.
        spanishLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "spanish_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // Explicit true for spanish; the row tap itself changes no radio state.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(true);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending "es", the same value the radio handler stores.
            setChooseLan(LanguageSelection.this, "es");
        });
        // Tap on the Filipino row. It selects filipinoLinear, checks filipino and stores "fil".
        filipinoLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "filipino_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // filipino is checked here because the row, not the radio, received the click.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(true);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Same "fil" code as the radio path, which matches the restore case.
            setChooseLan(LanguageSelection.this, "fil");
        });

        // Tap on the French row; it mirrors the French radio handler step for step.
        frenchLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "french_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // Only french is set true, matching the row just painted with lang_bg_selected.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(true);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending "fr" until confirm saves it or back discards it.
            setChooseLan(LanguageSelection.this, "fr");
        });

        // Tap on the Hindi row. It selects hindiLinear, checks hindi and stores "hi".
        hindiLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "hindi_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // Checks hindi by hand, because the row tap does not reach the radio button.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(true);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Same "hi" code as the radio handler.
            setChooseLan(LanguageSelection.this, "hi");
        });

        // Tap on the Indonesian row. It selects indonesianLinear, checks indonesian and stores
        // "in", the same code used by the radio handler and the restore switch.
        indonesianLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "indonesian_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // indonesian is set true here; the row click alone would leave it unchanged.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(true);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);
            // Stores "in"; this must stay equal to the radio handler's code, or the two tap paths
            // would save different values.
            setChooseLan(LanguageSelection.this, "in");
        });

        // Tap on the Italian row, which does the same work as the Italian radio handler.
        italianLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "italian_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);


            // italian is checked explicitly for the row path.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(true);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);
            // Pending "it", as from the radio path.
            setChooseLan(LanguageSelection.this, "it");
        });

        // Tap on the Japanese row. It selects japaneseLinear, checks japanese and stores "ja".
        japaneseLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "japanese_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // The true write for japanese is what moves the check mark after a row tap.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(true);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Same "ja" code as the radio handler.
            setChooseLan(LanguageSelection.this, "ja");
        });

        // Tap on the Korean row; it mirrors the Korean radio handler and sends "korean_clicked".
        koreanLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "korean_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // Checks korean by hand for the row path.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(true);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending "ko", the value the confirm step saves and applies.
            setChooseLan(LanguageSelection.this, "ko");
        });
        // Tap on the Portuguese row, attached through the portgueseLinear field. It sends the same
        // "portguese_clicked" event as the radio handler.
        portgueseLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "portguese_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // portuguese is set true, because the row click does not toggle it.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(true);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Stores "pt", matching the radio path and the restore case.
            setChooseLan(LanguageSelection.this, "pt");
        });
        // Tap on the Russian row. It selects russianLinear, checks russian and stores "ru".
        russianLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "russian_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // russian is checked explicitly after the row tap.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(true);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Same "ru" code as the radio handler.
            setChooseLan(LanguageSelection.this, "ru");
        });

        // Tap on the Thai row; it does the same work as the Thai radio handler.
        thaiLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "thai_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // thai is set true for the row path.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(true);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Pending "th" until confirm.
            setChooseLan(LanguageSelection.this, "th");
        });
        // Tap on the Vietnamese row. It selects vietnameseLinear, checks vietnamese and stores
        // "vi".
        vietnameseLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "vietnamese_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // Checks vietnamese by hand, because the row click leaves the radio untouched.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(true);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(false);

            // Same "vi" code as the radio handler.
            setChooseLan(LanguageSelection.this, "vi");
        });

        // Tap on the first Chinese row. It selects chineseLinear, checks chinese and stores "zh",
        // as the radio handler does.
        chineseLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "chinese_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_selected);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_def);

            // chinese is checked and chineseTaiwan cleared, so the two Chinese entries stay
            // exclusive on the row path too.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(true);
            chineseTaiwan.setChecked(false);



            // Pending "zh", which matches the restore case.
            setChooseLan(LanguageSelection.this, "zh");
        });
        // Tap on the chineseTaiwan row. It selects chineseTaiwanLinear, checks chineseTaiwan and
        // stores "zht".
        chineseTaiwanLinear.setOnClickListener(view -> {
            if (mFirebaseAnaytics != null) {
                mFirebaseAnaytics.a(languageSelectionAnlyticsBundle, "chineseTaiwan_clicked");
            }
            ((LinearLayout) findViewById(R.id.englishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((RelativeLayout) findViewById(R.id.arabicLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.germanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.spanishLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.filipinoLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.frenchLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.hindiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.indonesianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.italianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.japaneseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.koreanLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.portgueseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.russianLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.thaiLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.vietnameseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseLinear)).setBackgroundResource(R.drawable.lang_bg_def);
            ((LinearLayout) findViewById(R.id.chineseTaiwanLinear)).setBackgroundResource(R.drawable.lang_bg_selected);


            // chineseTaiwan is set true here; the row tap does not toggle it.
            arabic.setChecked(false);
            german.setChecked(false);
            english.setChecked(false);
            spanish.setChecked(false);
            filipino.setChecked(false);
            french.setChecked(false);
            hindi.setChecked(false);
            indonesian.setChecked(false);
            italian.setChecked(false);
            japanese.setChecked(false);
            korean.setChecked(false);
            portuguese.setChecked(false);
            russian.setChecked(false);
            thai.setChecked(false);
            vietnamese.setChecked(false);
            chinese.setChecked(false);
            chineseTaiwan.setChecked(true);



            // Same "zht" code as the radio handler, so both tap paths save and restore the same
            // way.
            setChooseLan(LanguageSelection.this, "zht");
        });
        // This restores the highlight for the language currently stored, not for a pending choice
        // that was never confirmed. setChecked here does not fire click listeners, so the stored
        // language is also taken as the pending choice: confirming without a tap keeps it.
        storedLanguage = getLanguage(this);
        chooseLan = storedLanguage;
        // Each case paints only its own row as selected and checks only its own radio; no other
        // row is reset here. The cases cover the same seventeen codes the tap handlers store, and
        // every case except default registers a layout listener that scrolls the row into view.
        switch (storedLanguage) {
            // Arabic is the only case that uses relativeLayout, because its row cannot be held in
            // the LinearLayout field.
            case "ar":
                // Same view the arabicLinear field already holds, looked up again by id.
                relativeLayout = findViewById(R.id.arabicLinear);
                relativeLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                arabic.setChecked(true);
                selectedLanguageView = relativeLayout;
                // The observer is captured now, but the listener below removes itself through a
                // fresh observer from the view.
                vto = selectedLanguageView.getViewTreeObserver();
                // onGlobalLayout runs after a layout pass, when the views have real sizes.
                // Measuring directly in onCreate would read zero heights and positions.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so that the scroll runs once. Global layout fires again on
                        // later layout passes, including ones the scroll itself causes.
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // A new two-element array is stored in location before the row is measured
                        // into it.
                        setLocation(LanguageSelection.this, new int[2]);
                        // Fills location with the row's x and y in screen coordinates.
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        // Keeps only the vertical coordinate; the horizontal one is never read.
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        // Example: a scroll view 1600 px tall and a row 160 px tall give (1600 -
                        // 160) / 2 = 720. Integer division truncates, so 1601 px gives 720 as
                        // well.
                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        // Continuing the example, a row at screen y 2400 gives a target of 2400 -
                        // 720 = 1680. A row near the top at y 400 gives -320; smoothScrollTo
                        // clamps its target to the scrollable range, so the view stays at 0.
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "de": germanLinear is highlighted, german checked, and the same one-shot
            // listener centers the row.
            case "de":
                linearLayout = findViewById(R.id.germanLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                german.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs once, for the same reason as in the Arabic case: the listener
                        // removes itself before doing any scrolling.
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        // Same centering as the Arabic case. A 150 px row in a 1200 px scroll view
                        // gives an offset of (1200 - 150) / 2 = 525.
                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "en", which is also what getLanguage returns when nothing has been
            // saved. A first launch reaches this case and scrolls English into view.
            case "en":
                linearLayout = findViewById(R.id.englishLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                english.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        // For a row at screen y 500 with an offset of 525, the target is -25.
                        // Clamping keeps the scroll view at the top.
                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "es": spanishLinear is highlighted and spanish checked before the
            // listener is registered.
            case "es":
                linearLayout = findViewById(R.id.spanishLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                spanish.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "fr": frenchLinear is highlighted, french checked and the row centered
            // after layout.
            case "fr":
                linearLayout = findViewById(R.id.frenchLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                french.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "hi": hindiLinear is highlighted and hindi checked.
            case "hi":
                linearLayout = findViewById(R.id.hindiLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                hindi.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "in", the same string the Indonesian tap handlers store, so a confirmed
            // Indonesian choice lands here.
            case "in":
                linearLayout = findViewById(R.id.indonesianLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                indonesian.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "it": italianLinear is highlighted and italian checked.
            case "it":
                linearLayout = findViewById(R.id.italianLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                italian.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "ja": japaneseLinear is highlighted and japanese checked.
            case "ja":
                linearLayout = findViewById(R.id.japaneseLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                japanese.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "ko": koreanLinear is highlighted and korean checked.
            case "ko":
                linearLayout = findViewById(R.id.koreanLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                korean.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "pt": the row is looked up by the id portgueseLinear, spelled as in the
            // layout.
            case "pt":
                linearLayout = findViewById(R.id.portgueseLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                portuguese.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "ru": russianLinear is highlighted and russian checked.
            case "ru":
                linearLayout = findViewById(R.id.russianLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                russian.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "th": thaiLinear is highlighted and thai checked.
            case "th":
                linearLayout = findViewById(R.id.thaiLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                thai.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "vi": vietnameseLinear is highlighted and vietnamese checked.
            case "vi":
                linearLayout = findViewById(R.id.vietnameseLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                vietnamese.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "zh": the first Chinese row is highlighted. It is not confused with
            // "zht", because switch on a string matches the whole value.
            case "zh":
                linearLayout = findViewById(R.id.chineseLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                chinese.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "fil". The case sits near the end, but the order of cases has no effect
            // on which one matches.
            case "fil":
                linearLayout = findViewById(R.id.filipinoLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                filipino.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Stored code "zht": chineseTaiwanLinear is highlighted and chineseTaiwan checked.
            case "zht":
                linearLayout = findViewById(R.id.chineseTaiwanLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_bg_selected);
                chineseTaiwan.setChecked(true);
                selectedLanguageView = linearLayout;
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setLocation(LanguageSelection.this, new int[2]);
                        selectedLanguageView.getLocationOnScreen(getLocation(LanguageSelection.this));
                        setYPosition(LanguageSelection.this, getLocation(LanguageSelection.this)[1]);

                        setScrollOffset(LanguageSelection.this, (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2);
                        scrollView.smoothScrollTo(0, getYPosition(LanguageSelection.this) - getScrollOffset(LanguageSelection.this));
                    }
                });
                break;
            // Any stored value without a case lands here; saveLanguage accepts any string. Only
            // the English radio is checked: no row background, selectedLanguageView or scroll
            // listener is set. chooseLan still holds the unmatched value, so confirming without a
            // tap saves it again.
            default:
                linearLayout = findViewById(R.id.englishLinear);
                english.setChecked(true);
                break;
        }


        // Registered after the restore. Its click goes through this activity's own onBackPressed,
        // so it behaves exactly like the system back button.
        backLanguage.setOnClickListener(v -> onBackPressed());
    }


    /**
     * Only calls through to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every return to the foreground, not only after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen-view event each time the screen resumes, so the count includes returns
        // from other activities.
        logScreenView(this, "Language");
        // A new main-looper Handler is made on each resume, so every resume schedules its own
        // DispatchRunnable, built with this activity and 6, to run 500 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 6), 500L);
    }

    /**
     * Runs before onCreate. Whatever LocaleHelper.wrapContext returns becomes the base context,
     * and resources loaded in onCreate come from it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }


    /**
     * Back discards any pending tap and sets no result, so a caller that started this screen for a
     * result receives RESULT_CANCELED and no "language_changed" extra.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the activity finishes even if the superclass
        // handled back some other way.
        finish();

    }

    /**
     * Called only for configuration changes the manifest declares as handled; here it just calls
     * through to the superclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }

    /**
     * Reads the chosen code from SHARED_PREF_NAME, returning "en" when no code has been saved yet.
     * The Context can be any one, because the file is opened by name.
     */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE)
                .getString(KEY_LANGUAGE, "en");
    }
    /**
     * Writes the code under KEY_LANGUAGE in SHARED_PREF_NAME. apply updates memory at once and
     * writes to disk later, so the next getLanguage in the same process sees the new value.
     */
    public static void saveLanguage(Context context, String languageCode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE).edit();
        editor.putString(KEY_LANGUAGE, languageCode);
        editor.apply();
    }

    /**
     * Takes a language code and hands it to Localize.setLocale with this activity. Both branches
     * of the check below make that same call, so the outcome does not depend on
     * CommonMethods.instance.
     */
    private void chooseLang(String languageCode) {


        // The null test comes first, so enabled is never read on a null instance.
        if (CommonMethods.instance==null || !CommonMethods.instance.enabled){
                Localize.setLocale(this, languageCode);

        }else {

            Localize.setLocale(this, languageCode);
        }
    }
    /**
     * The String argument goes into SCREEN_NAME and the simple class name of the Activity argument
     * into SCREEN_CLASS. Called from onResume with this activity and "Language", it sends
     * "Language" with "LanguageSelection".
     */
    private void logScreenView(Activity screenName, String screenClass) {
        Bundle bundle = AppUtils.createBundle(FirebaseAnalytics.Param.SCREEN_NAME, screenClass);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName.getClass().getSimpleName());
        // mFirebaseAnaytics is used without a null check, so this must only run after onCreate has
        // assigned it.
        mFirebaseAnaytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    /**
     * A null RemoteValues.instance means the remote values were lost, for example after the process was
     * recreated, so the app is relaunched from its launcher entry.
     */
    public void restartIfRemoteMissing() {
        // Only the null test matters here; the contents of a non-null instance are not checked.
        if (RemoteValues.instance == null) {
            restartApp();
        }
    }
    /**
     * Restarts the app through its launcher intent. The intent is started only if one exists and
     * this activity is neither finishing nor destroyed; otherwise the method does nothing.
     */
    private void restartApp() {
        // Null when the package has no launcher entry, a case the guard below covers.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null && !isFinishing() && !isDestroyed()) {
            // NEW_TASK together with CLEAR_TOP starts the launcher activity and removes any
            // activities above an existing copy of it in its task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
            // Finishing here keeps this screen from remaining under the relaunched one.
            finish();
        }
    }

    /**
     * The static accessors below take an instance, so code holding a LanguageSelection can reach
     * its private fields. This one returns the pending code that the confirm step saves.
     */
    static String getChooseLan(LanguageSelection activity) {
        return activity.chooseLan;
    }

    /**
     * Every tap handler stores its code through this setter. The stored value is not checked, so
     * whatever string is set here is what confirm saves.
     */
    static void setChooseLan(LanguageSelection activity, String chooseLan) {
        activity.chooseLan = chooseLan;
    }

    /**
     * Returns the array most recently set by the layout listener; it is null before that listener
     * first runs.
     */
    static int[] getLocation(LanguageSelection activity) {
        return activity.location;
    }

    /**
     * Replaces the array reference; callers pass a new int[2] before each measurement.
     */
    static void setLocation(LanguageSelection activity, int[] location) {
        activity.location = location;
    }

    /**
     * Returns the screen y copied from location[1], or 0 before any measurement.
     */
    static int getYPosition(LanguageSelection activity) {
        return activity.yPosition;
    }

    /**
     * Written by the layout listener and read right after it, in the same run, to compute the
     * scroll target.
     */
    static void setYPosition(LanguageSelection activity, int yPosition) {
        activity.yPosition = yPosition;
    }

    /**
     * Returns the last centering offset, or 0 before any measurement.
     */
    static int getScrollOffset(LanguageSelection activity) {
        return activity.scrollOffset;
    }

    /**
     * Set to half the height difference between the scroll view and the selected row, for example
     * 720 for 1600 and 160.
     */
    static void setScrollOffset(LanguageSelection activity, int scrollOffset) {
        activity.scrollOffset = scrollOffset;
    }

    /**
     * Returns the Arabic radio button held by the given instance; it is null before that
     * instance's onCreate has run.
     */
    public static RadioButton getArabic(LanguageSelection activity) {
        return activity.arabic;
    }

    /**
     * Returned as a RelativeLayout, matching the Arabic row's layout type.
     */
    public static RelativeLayout getArabicLinear(LanguageSelection activity) {
        return activity.arabicLinear;
    }

    /**
     * Returns the first Chinese radio button, the one tied to code "zh".
     */
    public static RadioButton getChinese(LanguageSelection activity) {
        return activity.chinese;
    }

    /**
     * Returns the row tied to code "zh".
     */
    public static LinearLayout getChineseLinear(LanguageSelection activity) {
        return activity.chineseLinear;
    }

    /**
     * Returns the radio button tied to code "zht".
     */
    public static RadioButton getChineseTaiwan(LanguageSelection activity) {
        return activity.chineseTaiwan;
    }

    /**
     * Returns the row tied to code "zht".
     */
    public static LinearLayout getChineseTaiwanLinear(LanguageSelection activity) {
        return activity.chineseTaiwanLinear;
    }

    /**
     * Returns the English radio button, which the default restore case checks for any stored code
     * without a case.
     */
    public static RadioButton getEnglish(LanguageSelection activity) {
        return activity.english;
    }

    public static LinearLayout getFilipinoLinear(LanguageSelection activity) {
        return activity.filipinoLinear;
    }

    public static LinearLayout getFrenchLinear(LanguageSelection activity) {
        return activity.frenchLinear;
    }

    public static RadioButton getGerman(LanguageSelection activity) {
        return activity.german;
    }

    public static LinearLayout getHindiLinear(LanguageSelection activity) {
        return activity.hindiLinear;
    }

    public static LinearLayout getIndonesianLinear(LanguageSelection activity) {
        return activity.indonesianLinear;
    }

    public static LinearLayout getItalianLinear(LanguageSelection activity) {
        return activity.italianLinear;
    }

    public static LinearLayout getJapaneseLinear(LanguageSelection activity) {
        return activity.japaneseLinear;
    }

    public static LinearLayout getKoreanLinear(LanguageSelection activity) {
        return activity.koreanLinear;
    }

    /**
     * Exposes the portgueseLinear field under a correctly spelled method name, so callers and the
     * layout id use different spellings.
     */
    public static LinearLayout getPortugueseLinear(LanguageSelection activity) {
        return activity.portgueseLinear;
    }

    public static RadioButton getRussian(LanguageSelection activity) {
        return activity.russian;
    }

    /**
     * Returns the row tied to code "ru".
     */
    public static LinearLayout getRussianLinear(LanguageSelection activity) {
        return activity.russianLinear;
    }

    public static RadioButton getSpanish(LanguageSelection activity) {
        return activity.spanish;
    }

    public static LinearLayout getSpanishLinear(LanguageSelection activity) {
        return activity.spanishLinear;
    }

    /**
     * Returns the radio button tied to code "th".
     */
    public static RadioButton getThai(LanguageSelection activity) {
        return activity.thai;
    }

    public static LinearLayout getThaiLinear(LanguageSelection activity) {
        return activity.thaiLinear;
    }

    public static RadioButton getVietnamese(LanguageSelection activity) {
        return activity.vietnamese;
    }

    /**
     * Returns the row tied to code "vi".
     */
    public static LinearLayout getVietnameseLinear(LanguageSelection activity) {
        return activity.vietnameseLinear;
    }
}
