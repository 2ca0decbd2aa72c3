// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
    TransportBackend get(String backendName);
}
