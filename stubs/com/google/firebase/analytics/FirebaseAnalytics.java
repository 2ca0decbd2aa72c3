// Stand-in for the Firebase Analytics SDK (not served here): keeps what is logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every logged event of the running application is kept in {@link #logged}, in order, for tests to read. */
public final class FirebaseAnalytics {
    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }

    /** One logged event: its name and a copy of its parameters (null when none were given). */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + (params != null ? " " + params : "");
        }
    }

    public static final List<LoggedEvent> logged = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseAnalytics instance;
    private final Context app;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics(Context app) {
        this.app = app;
    }

    /** A new application object (a new process, or a new test) starts with nothing logged. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.app != app) {
            if (instance != null) {
                logged.clear();
            }
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled || name == null || name.isEmpty()) {
            return;
        }
        logged.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
    }

    /** logEvent with the arguments the other way round (the name the code calls). */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** The names of all logged events, in order. */
    public static List<String> loggedEventNames() {
        List<String> names = new ArrayList<>();
        synchronized (logged) {
            for (LoggedEvent e : logged) {
                names.add(e.name);
            }
        }
        return names;
    }

    public static void clearLogged() {
        logged.clear();
    }
}
