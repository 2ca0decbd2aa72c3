// Stand-in for Firebase Installations (not served here): a per-install id kept in the app's preferences.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstallations {
    /** The lock guarding the stored id. */
    public static final Object m = new Object();
    private final SharedPreferences prefs;

    public FirebaseInstallations(FirebaseApp app) {
        this.prefs = app.getApplicationContext()
                .getSharedPreferences("PersistedInstallation." + app.f(), Context.MODE_PRIVATE);
    }

    /** Registers the installation if needed: makes sure the id exists. */
    public void a() {
        getFid();
    }

    /**
     * A local random id, never registered with a server, unlike Firebase.
     */
    public String getFid() {
        synchronized (m) {
            String fid = prefs.getString("Fid", null);
            if (fid == null) {
                fid = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
                prefs.edit().putString("Fid", fid).commit();
            }
            return fid;
        }
    }
}
