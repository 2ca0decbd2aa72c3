// Stand-in for Firebase Installations (not served here): a per-install id kept in the app's preferences.
package com.google.firebase.installations.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

/** The legacy instance-id store of the app. */
public class IidStore {
    private final SharedPreferences prefs;

    public IidStore(FirebaseApp app) {
        this.prefs = app.getApplicationContext().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
