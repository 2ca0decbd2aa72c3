// Stand-in for Firebase Cloud Messaging (not served here): a per-install token, and pushes delivered to the app's service.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/** The token is generated once per install (a random UUID kept in the app's preferences). */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Context context;

    FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FirebaseMessaging(context);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    synchronized String blockingGetToken() {
        String token = prefs().getString("fcm_token", null);
        if (token == null) {
            // A local random UUID; Firebase gets the token from its backend.
            token = UUID.randomUUID().toString();
            prefs().edit().putString("fcm_token", token).commit();
        }
        return token;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // Runs on the caller's thread; Firebase completes the task in the background.
        a(this, source);
        return source.getTask();
    }

    /** Token task body. */
    public static void a(FirebaseMessaging messaging, TaskCompletionSource<String> source) {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }

    /** Auto-init: makes sure a token exists. */
    public static void b(FirebaseMessaging messaging) {
        messaging.blockingGetToken();
    }

    /** Delete-token task body. */
    public static void c(FirebaseMessaging messaging, TaskCompletionSource<Void> source) {
        synchronized (messaging) {
            messaging.prefs().edit().remove("fcm_token").commit();
        }
        source.setResult(null);
    }

    /** Token task body for the proxy path (same token). */
    public static void d(FirebaseMessaging messaging, TaskCompletionSource<String> source) {
        a(messaging, source);
    }

    /** Start-up sync: same as auto-init. */
    public static void e(FirebaseMessaging messaging) {
        b(messaging);
    }
}
