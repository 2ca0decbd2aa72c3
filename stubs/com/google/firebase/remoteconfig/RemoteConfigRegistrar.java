// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {
    /** The component factory (the blocking executor is not used here). */
    public static RemoteConfigComponent a(Qualified<?> blockingExecutor, ComponentContainer container) {
        return new RemoteConfigComponent(container.a(FirebaseApp.class));
    }
}
