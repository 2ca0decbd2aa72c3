// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck.internal;

/** Refreshes the app's token from its provider. */
public class DefaultTokenRefresher {
    private final DefaultFirebaseAppCheck appCheck;

    public DefaultTokenRefresher(DefaultFirebaseAppCheck appCheck) {
        this.appCheck = appCheck;
    }

    /** The refresh task body. */
    public static void b(DefaultTokenRefresher refresher) {
        refresher.appCheck.fetchFromProvider();
    }
}
