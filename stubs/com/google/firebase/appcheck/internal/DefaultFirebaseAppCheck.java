// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;

/** Keeps the current token (also on disk) and asks the installed provider for a new one when needed. */
public class DefaultFirebaseAppCheck extends FirebaseAppCheck {
    private static final long REFRESH_MARGIN_MILLIS = 5 * 60 * 1000L;
    private final FirebaseApp app;
    private final StorageHelper storage;
    private AppCheckProvider provider;
    private AppCheckToken cachedToken;

    public DefaultFirebaseAppCheck(FirebaseApp app) {
        this.app = app;
        this.storage = new StorageHelper(app.getApplicationContext(), app.f());
        TaskCompletionSource<Void> loaded = new TaskCompletionSource<>();
        // Reads the stored token on the calling thread, where the real one reads it on a
        // background executor.
        g(this, loaded);
    }

    public FirebaseApp getApp() {
        return app;
    }

    /** Stores a new token. */
    public static void a(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        synchronized (appCheck) {
            appCheck.cachedToken = token;
        }
        appCheck.storage.saveAppCheckToken(token);
    }

    /** Loads the stored token, then completes the source. */
    public static void g(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<Void> source) {
        AppCheckToken stored = appCheck.storage.retrieveAppCheckToken();
        if (stored != null) {
            synchronized (appCheck) {
                appCheck.cachedToken = stored;
            }
        }
        source.trySetResult(null);
    }

    @Override
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        installAppCheckProviderFactory(factory, true);
    }

    @Override
    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory, boolean isTokenAutoRefreshEnabled) {
        // Ignores isTokenAutoRefreshEnabled and schedules no refresh, where the real one refreshes
        // tokens automatically when it is enabled.
        this.provider = factory.create(app);
    }

    @Override
    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        synchronized (this) {
            if (!forceRefresh && cachedToken != null
                    && cachedToken.getExpireTimeMillis() - System.currentTimeMillis() > REFRESH_MARGIN_MILLIS) {
                return Tasks.forResult(cachedToken);
            }
        }
        return fetchFromProvider();
    }

    Task<AppCheckToken> fetchFromProvider() {
        AppCheckProvider p;
        synchronized (this) {
            p = provider;
        }
        if (p == null) {
            return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        }
        return p.getToken().onSuccessTask(Runnable::run, token -> {
            a(this, token);
            return Tasks.forResult(token);
        });
    }
}
