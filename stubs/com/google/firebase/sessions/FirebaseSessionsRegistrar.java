// Stand-in for Firebase Sessions internals (not served here): the obfuscated members the code calls.
package com.google.firebase.sessions;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

/** Sessions are reported only to Firebase servers; locally the component is the process data. */
public class FirebaseSessionsRegistrar {
    public static ProcessDataManagerImpl a(ComponentContainer container) {
        return new ProcessDataManagerImpl(container.a(Context.class));
    }

    public static ProcessDetails b(ComponentContainer container) {
        return ProcessDetailsProvider.b(container.a(Context.class));
    }
}
