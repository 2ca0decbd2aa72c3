// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** A version string made safe for the user agent: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
