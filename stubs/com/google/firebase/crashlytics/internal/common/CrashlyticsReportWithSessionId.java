// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public abstract class CrashlyticsReportWithSessionId {
    /** The report file. */
    public abstract File b();
}
