// Stand-in for the Firebase App Check Play Integrity provider (not served here): makes the token locally, no Play Integrity or exchange server.
package com.google.firebase.appcheck.playintegrity.internal;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.internal.DefaultAppCheckToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Makes an unsigned JWT-shaped token (subject = the app's package, one hour to live) where the
 * real provider would get a Play Integrity verdict and exchange it with Firebase.
 */
public class PlayIntegrityAppCheckProvider implements AppCheckProvider {
    private static final long TTL_SECONDS = 3600;
    private final FirebaseApp app;

    public PlayIntegrityAppCheckProvider(FirebaseApp app) {
        this.app = app;
    }

    @Override
    public Task<AppCheckToken> getToken() {
        long now = System.currentTimeMillis() / 1000L;
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject payload = new JSONObject()
                    .put("sub", app.getApplicationContext().getPackageName())
                    .put("jti", UUID.randomUUID().toString())
                    .put("iat", now)
                    .put("exp", now + TTL_SECONDS);
            String token = b64(header.toString()) + "." + b64(payload.toString()) + ".";
            return b(new AppCheckTokenResponse(token, TTL_SECONDS + "s"));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** Turns the exchange answer into the token. */
    public static Task<AppCheckToken> b(AppCheckTokenResponse response) {
        return Tasks.forResult(DefaultAppCheckToken.constructFromAppCheckTokenResponse(response));
    }
}
