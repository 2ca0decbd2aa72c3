// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.events.Publisher;

/** Whether automatic data collection is on (default on), kept per app. */
public class DataCollectionConfigStorage {
    private static final String KEY = "firebase_data_collection_default_enabled";
    private final SharedPreferences prefs;
    private final Publisher publisher;

    public DataCollectionConfigStorage(Context context, String persistenceKey, Publisher publisher) {
        this.prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.publisher = publisher;
    }

    public synchronized boolean isEnabled() {
        return prefs.getBoolean(KEY, true);
    }
}
