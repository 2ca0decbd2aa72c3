/*
 * Defers a static call on the stored FirebaseMessaging instance: caseIndex 0 runs e and any other
 * index runs b.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingRunnable implements Runnable {
    public final int caseIndex;
    public final FirebaseMessaging messaging;

    public MessagingRunnable(FirebaseMessaging firebaseMessaging, int n) {
        this.caseIndex = n;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                FirebaseMessaging firebaseMessaging = this.messaging;
                FirebaseMessaging.b(firebaseMessaging);
                return;
            }
            // Index 0 leaves the switch with no body and reaches the e call below.
            case 0: 
        }
        FirebaseMessaging firebaseMessaging = this.messaging;
        FirebaseMessaging.e(firebaseMessaging);
    }
}
