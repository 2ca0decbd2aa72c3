// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A serial background worker. */
public class CrashlyticsWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Crashlytics-Worker");
        t.setDaemon(true);
        return t;
    });

    /** submit(runnable) */
    public void a(Runnable runnable) {
        executor.execute(runnable);
    }
}
