// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal;

/** Native crash reporting until the NDK component is available: none. */
public class CrashlyticsNativeComponentDeferredProxy {
    /** The files of a missing native session. */
    public static final NativeSessionFileProvider c = new NativeSessionFileProvider() { };
}
