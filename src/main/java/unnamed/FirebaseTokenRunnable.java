/*
 * Carries a FirebaseMessaging instance and a TaskCompletionSource into one of three static
 * FirebaseMessaging calls, chosen by kind, when the runnable is run. The completion source is how
 * the called method can complete the Task that its holder is waiting on.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenRunnable implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public FirebaseTokenRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own branches; 2 and every other value take the default.
        switch (kind) {
            case 0:
                FirebaseMessaging.a(messaging, source);
                return;
            case 1:
                FirebaseMessaging.c(messaging, source);
                return;
            default:
                FirebaseMessaging.d(messaging, source);
                return;
        }
    }
}
