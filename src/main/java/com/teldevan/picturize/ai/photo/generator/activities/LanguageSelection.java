package com.teldevan.picturize.ai.photo.generator.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.Localize;
import unnamed.AppUtils;

public class LanguageSelection extends AppCompatActivity {

    private RadioButton english, spanish, chinese, chineseTaiwan, arabic, french, hindi, vietnamese, russian,german, portuguese, japanese, filipino, korean, thai, indonesian, italian;
    private ImageView  languageCheck,backLanguage;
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
    private RelativeLayout
            arabicLinear;
    private View selectedLanguageView;
    private Bundle languageSelectionAnlyticsBundle = new Bundle();
    public FirebaseAnalytics mFirebaseAnaytics;
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private static final String SHARED_PREF_NAME = "my_shared_pref";
    private static final String KEY_LANGUAGE = "chosen_language";
    public static boolean isFirstTime;

    private LinearLayout linearLayout;
    private ScrollView scrollView;
    private int  yPosition  ;

    private int[]location;

    private int scrollOffset;

    private RelativeLayout relativeLayout;
    private FrameLayout frameLayout;
     private ViewTreeObserver vto;
     private String storedLanguage;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context here applies the stored locale before any resources are
        // loaded, so layouts inflate in the chosen language from the first frame.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }

    /**
     * Falls back to "en" when nothing has been saved yet, matching the default of chooseLan.
     */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE)
                .getString(KEY_LANGUAGE, "en");
    }
    /**
     * apply() writes asynchronously, so a read right after this call sees the new value from
     * memory, but a crash before the disk write can lose it.
     */
    public static void saveLanguage(Context context, String languageCode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE).edit();
        editor.putString(KEY_LANGUAGE, languageCode);
        editor.apply();
    }

    /**
     * Both branches call Localize.setLocale with the same arguments, so the CommonMethods check
     * never changes the outcome; a null instance is tested first so that .enabled is never read on
     * null.
     */
    private void chooseLang(String languageCode) {


        if (CommonMethods.instance==null || !CommonMethods.instance.enabled){
                Localize.setLocale(this, languageCode);

        }else {

            Localize.setLocale(this, languageCode);
        }
    }
    /**
     * The parameter names are crossed: screenClass is logged as SCREEN_NAME, and the simple class
     * name of the screenName activity is logged as SCREEN_CLASS.
     */
    private void logScreenView(Activity screenName, String screenClass) {
        Bundle bundle = AppUtils.createBundle(FirebaseAnalytics.Param.SCREEN_NAME, screenClass);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName.getClass().getSimpleName());
        mFirebaseAnaytics.a(bundle, FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    /**
     * A null loadedValues means the remote values were lost, for example after the process was
     * recreated, so the app is relaunched from its launcher entry.
     */
    private void restartIfRemoteMissing() {
        if (RemoteValues.loadedValues == null) {
            restartApp();
        }
    }
    private void restartApp() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Skipped while finishing or destroyed so that a second launch is not started from a dying
        // activity; with no launch intent nothing happens.
        if (launchIntent != null && !isFinishing() && !isDestroyed()) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
            finish();
        }
    }
}
