// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final Logger a = new Logger("FirebaseCrashlytics");
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** canLog(level) */
    public boolean a(int level) {
        return Log.isLoggable(tag, level);
    }

    /** canLog(WARN) */
    public boolean b() {
        return a(Log.WARN);
    }
}
