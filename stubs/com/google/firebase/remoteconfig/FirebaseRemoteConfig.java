// Stand-in for Firebase Remote Config (not served here): in-app XML defaults, overridden by a local settings file.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Values come from the activated config, else the in-app defaults (setDefaultsAsync), else the
 * type's default. There is no backend: a fetch reads the properties file named by the system
 * property "remoteconfig.settings" (or env REMOTE_CONFIG_SETTINGS); with neither set, the fetched
 * template is empty. Tasks complete before they are returned; listeners run on the main looper.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Context context;
    /** Fetch settings and status. */
    public final ConfigMetadataClient i;
    private final Map<String, String> defaults = new HashMap<>();
    /**
     * Held only in memory, so activated values are lost when the process ends; the real SDK saves
     * them to a file and reads them back when the app starts again.
     */
    private Map<String, String> activated = Collections.emptyMap();
    private Map<String, String> fetched;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.i = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        if (instance == null || instance.context != app.getApplicationContext()) {
            instance = new FirebaseRemoteConfig(app.getApplicationContext());
        }
        return instance;
    }

    /** Reads a defaults XML resource: defaultsMap / entry / key + value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", ex);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(Runnable::run, unused -> activate());
    }

    /**
     * Unlike the real SDK, which calls the backend and skips the request while the minimum fetch
     * interval has not passed, this reads the local template on every call and never throttles.
     */
    public Task<Void> fetch() {
        try {
            Map<String, String> template = ConfigFetchHandler.readTemplate();
            synchronized (this) {
                fetched = template;
            }
            i.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
            return Tasks.forResult(null);
        } catch (Exception ex) {
            i.a.edit().putInt("last_fetch_status", 1).apply();
            return Tasks.forException(new FirebaseRemoteConfigClientException("The client had an error while calling the backend!", ex));
        }
    }

    /** True when the fetched values were new and are now active. */
    public Task<Boolean> activate() {
        boolean changed;
        synchronized (this) {
            // Compares contents: a new fetch whose values equal the active ones gives false here,
            // whereas the real SDK compares fetch times and would activate it.
            changed = fetched != null && !fetched.equals(activated);
            if (changed) {
                activated = fetched;
            }
        }
        return Tasks.forResult(changed);
    }

    private synchronized String rawValue(String key) {
        String value = activated.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getString(String key) {
        String value = rawValue(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String value = rawValue(key);
        if (value != null) {
            if (ConfigGetParameterHandler.e.matcher(value).matches()) {
                return true;
            }
            if (ConfigGetParameterHandler.f.matcher(value).matches()) {
                return false;
            }
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String value = rawValue(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
                // falls through to the default, as the real SDK does
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }
}
