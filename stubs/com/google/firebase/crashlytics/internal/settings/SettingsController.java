// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.settings;

/** Crashlytics settings (none are fetched here). */
public class SettingsController {
}
