// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.common;

/** Writes one log line (time offset + message) to the core's log. */
public final class d implements Runnable {
    private final CrashlyticsCore core;
    private final long timestamp;
    private final String message;

    public d(CrashlyticsCore core, long timestamp, String message) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        core.log.add(timestamp + " " + message);
    }
}
