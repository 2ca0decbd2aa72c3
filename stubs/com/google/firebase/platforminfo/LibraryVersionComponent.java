// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase.platforminfo;

import android.content.Context;

public class LibraryVersionComponent {
    /** Reads a library version from the app's context. */
    public interface VersionExtractor {
        String d(Context context);
    }
}
