// Stand-in for Firebase Remote Config (not served here): in-app XML defaults, overridden by a local settings file.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /** Minimum fetch interval in seconds. */
    public final long a;

    FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.a = minimumFetchIntervalInSeconds;
    }
}
