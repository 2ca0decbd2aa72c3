package com.teldevan.picturize.ai.photo.generator.coinsdata;

import android.content.Context;

/**
 * Holder of the coin preferences. Screens create it, but this version of the app reads and writes
 * no coin value, so it keeps nothing.
 */
public class Prefs {

    public Prefs(Context context) {
    }
}
