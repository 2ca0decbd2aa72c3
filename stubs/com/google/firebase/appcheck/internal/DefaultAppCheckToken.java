// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck.internal;

import com.google.firebase.appcheck.AppCheckToken;

public final class DefaultAppCheckToken extends AppCheckToken {
    private final String token;
    private final long expireTimeMillis;

    public DefaultAppCheckToken(String token, long expireTimeMillis) {
        this.token = token;
        this.expireTimeMillis = expireTimeMillis;
    }

    public static DefaultAppCheckToken constructFromAppCheckTokenResponse(AppCheckTokenResponse response) {
        String ttl = response.getTimeToLive();
        long seconds = Long.parseLong(ttl.endsWith("s") ? ttl.substring(0, ttl.length() - 1) : ttl);
        return new DefaultAppCheckToken(response.getToken(), System.currentTimeMillis() + seconds * 1000L);
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getExpireTimeMillis() {
        return expireTimeMillis;
    }
}
