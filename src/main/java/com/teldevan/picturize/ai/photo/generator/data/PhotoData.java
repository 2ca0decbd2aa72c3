package com.teldevan.picturize.ai.photo.generator.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the file the camera writes to. The path is stored before the camera opens, because
 * the activity can be recreated while the camera app is in front.
 */
public class PhotoData {

    private static final String PREF_NAME = "photoData";
    private static final String KEY_URI_PATH = "uriPath";

    private final SharedPreferences sharedPref;

    public PhotoData(Context context) {
        sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveUriPath(String path) {
        sharedPref.edit().putString(KEY_URI_PATH, path).apply();
    }

    /**
     * Returns null when no path has been saved yet.
     */
    public String getUriPath() {
        return sharedPref.getString(KEY_URI_PATH, null);
    }
}
