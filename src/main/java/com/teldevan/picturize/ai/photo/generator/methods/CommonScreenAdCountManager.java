/*
 * Stores a visit count as an int under "visitCount" in the private preferences file
 * "CommonScreenCountManagerKey". Only a setter is shown, so any reader must use the same file and
 * key.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonScreenAdCountManager {

    public static void setVisitCount(Context context, int visitCount) {

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // The same file name is needed on every call, or the value goes to a separate preferences
        // file.
        SharedPreferences sharedPref = context.getSharedPreferences("CommonScreenCountManagerKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("visitCount", visitCount);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

}
