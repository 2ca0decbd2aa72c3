// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase;

/** Told when an app is deleted (the code overrides nothing). */
public interface FirebaseAppLifecycleListener {
}
