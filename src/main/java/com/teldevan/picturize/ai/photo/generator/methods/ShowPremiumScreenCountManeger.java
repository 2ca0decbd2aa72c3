/*
 * Reads and writes a premium-screen visit count under "visitCountPremiumScreenCount" in the
 * private preferences file "showPremiumScreenCountManegerkey". Both methods throw
 * IllegalArgumentException on a null Context. Callers can combine them into read-increment-write
 * steps, for example 2 read, 3 written; the increment itself happens outside this class.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.content.Context;
import android.content.SharedPreferences;

public class ShowPremiumScreenCountManeger {

    public static int getVisitCountPremiumScreenCount(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        SharedPreferences sharedPref = context.getSharedPreferences("showPremiumScreenCountManegerkey", Context.MODE_PRIVATE);
        // Returns 0 when nothing has been stored yet.
        return sharedPref.getInt("visitCountPremiumScreenCount", 0);

    }

    public static void setVisitCountPremiumScreenCount(Context context, int visitCountPremiumScreenCount) {

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        SharedPreferences sharedPref = context.getSharedPreferences("showPremiumScreenCountManegerkey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("visitCountPremiumScreenCount", visitCountPremiumScreenCount);
        // apply() updates memory at once, so an immediate get returns the new value even before
        // the disk write ends.
        editor.apply();
    }

}
