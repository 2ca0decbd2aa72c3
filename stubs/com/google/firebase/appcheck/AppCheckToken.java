// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
