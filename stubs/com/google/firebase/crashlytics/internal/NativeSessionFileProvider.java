// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal;

/** Files of a native (NDK) crash session. */
public interface NativeSessionFileProvider {
}
