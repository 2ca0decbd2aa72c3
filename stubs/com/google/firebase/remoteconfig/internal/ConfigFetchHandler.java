// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Fetches the template. There is no backend here: the template is the properties file named by
 * the system property "remoteconfig.settings" (or env REMOTE_CONFIG_SETTINGS), empty when unset.
 */
public class ConfigFetchHandler {
    public static final String SETTINGS_PROPERTY = "remoteconfig.settings";
    public static final String SETTINGS_ENV = "REMOTE_CONFIG_SETTINGS";
    /** Backoff after failed fetches, in minutes. */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};
    public final Executor c;
    /** The fetched configs. */
    public final ConfigCacheClient f;
    public final ConfigMetadataClient h;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigs, ConfigMetadataClient metadata) {
        this.c = executor;
        this.f = fetchedConfigs;
        this.h = metadata;
    }

    public static Map<String, String> readTemplate() throws IOException {
        String path = System.getProperty(SETTINGS_PROPERTY);
        if (path == null || path.isEmpty()) {
            path = System.getenv(SETTINGS_ENV);
        }
        Map<String, String> values = new HashMap<>();
        if (path == null || path.isEmpty()) {
            return values;
        }
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(path).toPath()), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }

    /** Fetches from the "backend" (the settings file). */
    public FetchResponse a(String installationId, String authToken, Date fetchTime, Map<String, String> customHeaders)
            throws FirebaseRemoteConfigException {
        try {
            ConfigContainer container = new ConfigContainer(new JSONObject(readTemplate()), fetchTime, new JSONArray(),
                    new JSONObject(), 0L);
            // Always reports updates fetched, even for an unchanged template; Firebase's backend
            // can answer that nothing changed.
            return new FetchResponse(FetchResponse.BACKEND_UPDATES_FETCHED, container);
        } catch (Exception e) {
            throw new FirebaseRemoteConfigClientException("The client had an error while calling the backend!", e);
        }
    }

    /** Fetches after the cached-fetch task is done. */
    public Task<FetchResponse> b(Task<ConfigContainer> cachedFetchConfigs, Map<String, String> customHeaders) {
        // Ignores the cached template, the minimum interval and backoff; Firebase may answer from
        // cache or throw a throttled exception.
        return cachedFetchConfigs.continueWith(c, task -> a(null, null, new Date(), customHeaders));
    }

    public static class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        /** The status. */
        public final int a;
        /** The fetched configs. */
        public final ConfigContainer b;

        public FetchResponse(int status, ConfigContainer configs) {
            this.a = status;
            this.b = configs;
        }
    }
}
