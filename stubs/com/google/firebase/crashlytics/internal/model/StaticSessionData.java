// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.model;

/** App, OS and device data of a session. */
public abstract class StaticSessionData {
}
