// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public abstract class FirebaseAppCheck {
    private static DefaultFirebaseAppCheck instance;

    public static synchronized FirebaseAppCheck getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAppCheck getInstance(FirebaseApp app) {
        // Keeps one instance and replaces it for another app, where the real one keeps one per
        // app.
        if (instance == null || instance.getApp() != app) {
            instance = new DefaultFirebaseAppCheck(app);
        }
        return instance;
    }

    public abstract void installAppCheckProviderFactory(AppCheckProviderFactory factory);

    public abstract void installAppCheckProviderFactory(AppCheckProviderFactory factory, boolean isTokenAutoRefreshEnabled);

    public abstract Task<AppCheckToken> getAppCheckToken(boolean forceRefresh);
}
