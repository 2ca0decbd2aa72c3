// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the log lines written since start (d = start time); a(settings) is the crash-report upload, which has no server here. */
public class CrashlyticsCore {
    /** Start time in ms. */
    public final long d = System.currentTimeMillis();
    public final CrashlyticsWorkers o = new CrashlyticsWorkers();
    final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /** doBackgroundInitialization(settings): nothing to send without a Crashlytics server. */
    public void a(SettingsController settings) {
    }
}
