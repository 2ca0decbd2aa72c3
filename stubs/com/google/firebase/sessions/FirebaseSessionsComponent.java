// Stand-in for Firebase Sessions internals (not served here): the obfuscated members the code calls.
package com.google.firebase.sessions;

import java.io.File;

public interface FirebaseSessionsComponent {
    interface MainModule {
        final class Companion {
            public static final Companion a = new Companion();

            private Companion() {
            }

            /** Checks a data store file before use: its folder must exist or be creatable. */
            public static File b(File file) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IllegalStateException("Cannot create " + parent);
                }
                return file;
            }
        }
    }
}
