// Stand-in for Play services Tasks (not served here): completed tasks and a blocking await.
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** Blocks until the task completes; like the real one it must not run on the main thread. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        // The real Tasks.await throws on the main thread even when the task is complete, but this
        // one returns.
        if (Looper.myLooper() == Looper.getMainLooper() && !task.isComplete()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        task.awaitDone(0);
        return resultOf(task);
    }

    private static <TResult> TResult resultOf(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception e = task.getException();
        throw new ExecutionException(e != null ? e : new IllegalStateException("Task was cancelled"));
    }
}
