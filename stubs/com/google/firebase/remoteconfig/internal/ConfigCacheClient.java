// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;

/** A config container cached in memory over its storage file. */
public class ConfigCacheClient {
    /** Client instances by file name. */
    public static final HashMap<String, ConfigCacheClient> d = new HashMap<>();
    public final ConfigStorageClient b;
    /** The cached container. */
    public Task<ConfigContainer> c;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.b = storageClient;
    }

    /** Writes the container, then caches it. */
    public Task<ConfigContainer> c(ConfigContainer container) {
        try {
            b.write(container);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            c = Tasks.forResult(container);
        }
        return Tasks.forResult(container);
    }
}
