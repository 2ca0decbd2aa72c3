// Stand-in for Firebase Cloud Messaging (not served here): a per-install token, and pushes delivered to the app's service.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public class FirebaseMessagingRegistrar {
    public static FirebaseMessaging a(ComponentContainer container) {
        return new FirebaseMessaging(container.a(FirebaseApp.class).getApplicationContext());
    }
}
