// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Fetch settings and status in preferences, guarded by a lock. */
public class ConfigMetadataClient {
    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences prefs) {
        this.a = prefs;
    }
}
