// Stand-in for Firebase Cloud Messaging (not served here): a per-install token, and pushes delivered to the app's service.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives pushes: start the app's service with a push intent (action
 * com.google.firebase.MESSAGING_EVENT or com.google.android.c2dm.intent.RECEIVE, the message in
 * the extras; see RemoteMessage.toIntent()) and onMessageReceived runs on a background thread.
 */
public class FirebaseMessagingService extends EnhancedIntentService {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
            return;
        }
        if (RemoteMessage.ACTION_MESSAGING_EVENT.equals(action) || "com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            Bundle extras = intent.getExtras();
            String type = extras == null ? null : extras.getString("message_type");
            if (type == null || "gcm".equals(type)) {
                onMessageReceived(new RemoteMessage(extras));
            } else if ("deleted_messages".equals(type)) {
                onDeletedMessages();
            }
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
