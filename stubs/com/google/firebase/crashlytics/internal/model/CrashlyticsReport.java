// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class CustomAttribute {
        /** The key. */
        public abstract String b();
    }
}
