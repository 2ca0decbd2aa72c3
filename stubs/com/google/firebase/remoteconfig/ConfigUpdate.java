// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public static ConfigUpdate a(Set<String> updatedKeys) {
        // Drops the keys; Firebase's update returns them from getUpdatedKeys.
        return new ConfigUpdate() { };
    }
}
