package com.teldevan.picturize.ai.photo.generator.services;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a language to a running activity, so its next lookups already use the new locale
 * without waiting for a restart.
 */
public class Localize {

    @SuppressWarnings("deprecation")
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = LocaleHelper.toLocale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // The activity's Resources are updated in place, and text that is already shown keeps its
        // old language until it is loaded again.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
