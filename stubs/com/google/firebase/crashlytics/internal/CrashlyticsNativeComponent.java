// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface CrashlyticsNativeComponent {
    /** prepareNativeSession(sessionId, generator, startedAtSeconds, sessionData) */
    void c(String sessionId, long startedAtSeconds, StaticSessionData sessionData);
}
