// Stand-in for Firebase Installations (not served here): a per-install id kept in the app's preferences.
package com.google.firebase.installations.local;

import com.google.firebase.FirebaseApp;

/** The legacy instance-id store of the app (nothing reads it here). */
public class IidStore {
    public IidStore(FirebaseApp app) {
    }
}
