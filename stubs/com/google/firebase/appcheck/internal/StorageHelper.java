// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.appcheck.AppCheckToken;

/** Where the current token is kept. */
public class StorageHelper {
    private final SharedPreferences prefs;

    public StorageHelper(Context context, String persistenceKey) {
        this.prefs = a(context, persistenceKey);
    }

    public static SharedPreferences a(Context context, String persistenceKey) {
        return context.getSharedPreferences("com.google.firebase.appcheck.store." + persistenceKey, Context.MODE_PRIVATE);
    }

    public void saveAppCheckToken(AppCheckToken token) {
        prefs.edit().putString("token", token.getToken()).putLong("expire", token.getExpireTimeMillis()).apply();
    }

    public AppCheckToken retrieveAppCheckToken() {
        String token = prefs.getString("token", null);
        return token == null ? null : new DefaultAppCheckToken(token, prefs.getLong("expire", 0L));
    }
}
