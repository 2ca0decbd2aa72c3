// Stand-in for Firebase Cloud Messaging (not served here): a per-install token, and pushes delivered to the app's service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A service that handles each start intent on its own background thread and stops itself when
 * the last one is done.
 */
public abstract class EnhancedIntentService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging-Intent-Handle");
        t.setDaemon(true);
        return t;
    });
    private final Object lock = new Object();
    private int lastStartId;
    private int runningTasks;

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        if (intent == null) {
            finishTask();
            return START_NOT_STICKY;
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        executor.execute(() -> a(this, intent, source));
        source.getTask().addOnCompleteListener(Runnable::run, task -> b(this, intent, task));
        return START_REDELIVER_INTENT;
    }

    /** Runs one intent, then completes its task. */
    public static void a(EnhancedIntentService service, Intent intent, TaskCompletionSource<Void> source) {
        try {
            service.handleIntent(intent);
        } finally {
            source.trySetResult(null);
        }
    }

    /** One intent is done. */
    public static void b(EnhancedIntentService service, Intent intent, Task<Void> task) {
        service.finishTask();
    }

    private void finishTask() {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
