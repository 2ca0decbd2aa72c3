// Stand-in for the Firebase App Check Play Integrity provider (not served here): makes the token locally, no Play Integrity or exchange server.
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseAppCheckPlayIntegrityRegistrar {
    /** The provider component factory (the executors are not used here). */
    public static PlayIntegrityAppCheckProvider a(Qualified<?> lite, Qualified<?> blocking, ComponentContainer container) {
        return new PlayIntegrityAppCheckProvider(container.a(FirebaseApp.class));
    }
}
