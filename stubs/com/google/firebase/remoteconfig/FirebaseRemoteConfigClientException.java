// Stand-in for Firebase Remote Config (not served here): in-app XML defaults, overridden by a local settings file.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
