package com.teldevan.picturize.ai.photo.generator.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One-line analytics logging for the screens: the event name is logged with the name of the
 * screen class that logged it.
 */
public class FirebaseLogEvents {

    /**
     * Does nothing for a null context, so a late click on a detached view cannot crash.
     */
    public static void logEvent(Context context, String eventName) {
        if (context == null || eventName == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", context.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }
}
