// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.ConfigUpdateListener;

import java.util.LinkedHashSet;
import java.util.Set;

/** Real-time update fetcher: its listeners; with no real-time backend there is nothing to poll. */
public class ConfigAutoFetch {
    public final Set<ConfigUpdateListener> a = new LinkedHashSet<>();

    /** fetchLatestConfig(remainingAttempts, targetVersion): no real-time backend, so no retry is scheduled. */
    public void a(int remainingAttempts, long targetVersion) {
    }
}
