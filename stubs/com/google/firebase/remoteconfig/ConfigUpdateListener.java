// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig;

/**
 * Lacks Firebase's onError method.
 */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);
}
