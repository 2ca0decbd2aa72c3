// Stand-in for Firebase common (not served here): the default app with its context and a small component container.
package com.google.firebase;

import android.app.Application;
import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

/**
 * The default app. initializeApp(Context) keeps the application context for the other stand-ins;
 * like the real SDK's FirebaseInitProvider, first use without it initializes from the running
 * application.
 */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    /** The apps lock. */
    public static final Object k = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final String name;
    /** The app's components (Context, FirebaseApp). */
    public final ComponentRuntime d;

    private FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
        this.d = new ComponentRuntime();
        d.register(Context.class, applicationContext);
        d.register(FirebaseApp.class, this);
    }

    /** A new application object (a new process, or a new test) gets a new default app. */
    public static FirebaseApp initializeApp(Context context) {
        // This never returns null. The real initializeApp returns null when no options are found
        // in resources.
        synchronized (k) {
            Context app = context.getApplicationContext();
            if (app == null) {
                app = context;
            }
            if (defaultApp == null || defaultApp.applicationContext != app) {
                defaultApp = new FirebaseApp(app, DEFAULT_APP_NAME);
            }
            return defaultApp;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (k) {
            Context app = currentApplication();
            if (app != null && (defaultApp == null || defaultApp.applicationContext != app)) {
                defaultApp = new FirebaseApp(app, DEFAULT_APP_NAME);
            }
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** The running application (what the real SDK's FirebaseInitProvider initializes from). */
    public static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The persistence key: name + package. */
    public String f() {
        // The real key Base64-encodes the name and the app id. This one joins the name and the
        // package as they are.
        return name + "+" + applicationContext.getPackageName();
    }
}
