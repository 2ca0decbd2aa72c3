// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.persistence;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CrashlyticsReportPersistence {
    public static final Charset e = StandardCharsets.UTF_8;
    /** Length of the event file name prefix ("event" + 10-digit sequence). */
    public static final int f = 15;
}
