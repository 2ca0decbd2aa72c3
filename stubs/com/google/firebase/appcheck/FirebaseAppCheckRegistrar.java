// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseAppCheckRegistrar {
    /** The app-check component factory: the app check of the container's app (the executors are not used here). */
    public static FirebaseAppCheck a(Qualified<?> ui, Qualified<?> lite, Qualified<?> background, Qualified<?> blocking,
                                     ComponentContainer container) {
        return new DefaultFirebaseAppCheck(container.a(FirebaseApp.class));
    }
}
