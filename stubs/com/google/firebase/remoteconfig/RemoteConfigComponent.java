// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.FirebaseApp;

/** Holds the remote config instance(s). */
public class RemoteConfigComponent {
    public static final Clock j = DefaultClock.getInstance();
    private final FirebaseApp app;

    public RemoteConfigComponent(FirebaseApp app) {
        this.app = app;
    }

    /** The default instance. */
    public FirebaseRemoteConfig c() {
        return FirebaseRemoteConfig.getInstance(app);
    }
}
