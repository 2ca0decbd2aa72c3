// Stand-in for Firebase Installations (not served here): a per-install id kept in the app's preferences.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static FirebaseInstallations a(ComponentContainer container) {
        return new FirebaseInstallations(container.a(FirebaseApp.class));
    }
}
