// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck.internal;

/** The exchange answer: the token and its time to live (e.g. "3600s"). */
public class AppCheckTokenResponse {
    private final String token;
    private final String timeToLive;

    public AppCheckTokenResponse(String token, String timeToLive) {
        this.token = token;
        this.timeToLive = timeToLive;
    }

    public String getToken() {
        return token;
    }

    public String getTimeToLive() {
        return timeToLive;
    }
}
