// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.common;

/** The common worker (a) and the disk-write worker (b). */
public class CrashlyticsWorkers {
    public final CrashlyticsWorker a = new CrashlyticsWorker();
    public final CrashlyticsWorker b = new CrashlyticsWorker();
}
