package com.teldevan.picturize.ai.photo.generator.services;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps contexts in the language the user chose on the language screen (my_shared_pref /
 * chosen_language, default "en"). Activities call it from attachBaseContext under several names;
 * they all do the same thing.
 */
public class LocaleHelper {

    private static final String SHARED_PREF_NAME = "my_shared_pref";
    private static final String KEY_LANGUAGE = "chosen_language";

    /**
     * Returns a context whose resources use the stored language. A null context is passed
     * through.
     */
    public static Context applyLocale(Context context) {
        if (context == null) {
            return null;
        }
        return setLocale(context, getLanguage(context));
    }

    public static Context wrapContext(Context context) {
        return applyLocale(context);
    }

    public static Context onAttach(Context context) {
        return applyLocale(context);
    }

    public static Context setLocale(Context context) {
        return applyLocale(context);
    }

    public static Context getLocalizedContext(Context context) {
        return applyLocale(context);
    }

    /**
     * Makes languageCode the default locale and returns a context configured for it. The choice
     * itself is stored by the language screen.
     */
    public static Context setLocale(Context context, String languageCode) {
        Locale locale = toLocale(languageCode);
        // This changes the default locale of the whole process, so formatting everywhere follows
        // it, not only this context.
        Locale.setDefault(locale);
        // The configuration is copied so the context's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Setting the layout direction makes right-to-left languages mirror the layout.
        configuration.setLayoutDirection(locale);
        // A new context is returned and the passed one stays unchanged, so callers must use the
        // return value.
        return context.createConfigurationContext(configuration);
    }

    static String getLanguage(Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_LANGUAGE, "en");
    }

    /**
     * Maps the stored codes to locales: "zht" is Traditional Chinese (Taiwan), "zh" Simplified
     * Chinese, "in" Indonesian (Android's resource code) and "fil" Filipino; the others are plain
     * language codes.
     */
    static Locale toLocale(String languageCode) {
        // null or "" falls back to English, the same as the stored default "en".
        if (languageCode == null || languageCode.isEmpty()) {
            return Locale.ENGLISH;
        }
        switch (languageCode) {
            case "zht":
                return new Locale("zh", "TW");
            case "zh":
                return new Locale("zh", "CN");
            case "in":
                return new Locale("in");
            case "fil":
                return new Locale("fil");
            default:
                // Android falls back to the default resources for a code that has no matching
                // resources.
                return new Locale(languageCode);
        }
    }
}
