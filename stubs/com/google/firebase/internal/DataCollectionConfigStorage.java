// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase.internal;

import android.content.Context;

import com.google.firebase.events.Publisher;

/** The app's data-collection setting (nothing reads it here). */
public class DataCollectionConfigStorage {
    public DataCollectionConfigStorage(Context context, String persistenceKey, Publisher publisher) {
    }
}
