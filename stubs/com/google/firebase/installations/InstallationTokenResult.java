// Stand-in for Firebase Installations (not served here): a per-install id kept in the app's preferences.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    /** The token. */
    public abstract String a();
}
