// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig.interop;

public interface FirebaseRemoteConfigInterop {
    void a();
}
