// Stand-in for Firebase Cloud Messaging (not served here): a per-install token, and pushes delivered to the app's service.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A received message, read from the extras of the push intent like the real one: keys starting
 * "gcm.notification." are the notification, "google."/"gcm."/"from"/"message_type"/
 * "collapse_key" are reserved, everything else is data.
 */
public class RemoteMessage {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /** A data message plus notification title/body (either may be null), as a test would push it. */
    public RemoteMessage(Map<String, String> data, String title, String body) {
        this.bundle = new Bundle();
        if (data != null) {
            for (Map.Entry<String, String> e : data.entrySet()) {
                bundle.putString(e.getKey(), e.getValue());
            }
        }
        if (title != null || body != null) {
            bundle.putString("gcm.n.e", "1");
        }
        if (title != null) {
            bundle.putString("gcm.notification.title", title);
        }
        if (body != null) {
            bundle.putString("gcm.notification.body", body);
        }
    }

    /** The push intent that delivers this message to the app's FirebaseMessagingService. */
    public Intent toIntent() {
        return new Intent(ACTION_MESSAGING_EVENT).putExtras(bundle);
    }

    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !isReserved(key)) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        // A title or body key alone also counts here; Firebase checks only the notification flag.
        if (!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.notification.e"))
                && bundle.getString("gcm.notification.title") == null
                && bundle.getString("gcm.notification.body") == null) {
            return null;
        }
        // Firebase also accepts the short gcm.n. form of each key.
        return new Notification(bundle.getString("gcm.notification.body"));
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
