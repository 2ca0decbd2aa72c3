/*
 * One callback object that implements several listener interfaces and forwards each callback,
 * together with its three stored objects, to a static method or to inline logic. The interface
 * method that is called decides how first, second and third are cast, so the constructor must
 * receive them in the order that method expects. Only a(entry, details), then and a(Object) read
 * kind. execute, onCancel and both consent callbacks ignore it.
 */
package unnamed;

import android.app.Activity;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelegatingCallback
implements Continuation,
SynchronizationGuard.CriticalSection,
CancellationSignal.OnCancelListener,
com.applovin.impl.g4.a,
ConsentInformation.OnConsentInfoUpdateSuccessListener,
UserMessagingPlatform.OnConsentFormLoadFailureListener,
com.applovin.impl.k2.a {
    // selects which target the callbacks are forwarded to
    public final int kind;
    /**
     * These are held as Object and cast on use, so a wrong type for the callback that is actually
     * invoked fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DelegatingCallback(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public void a(com.applovin.impl.d2 entry, com.applovin.impl.j2 details) {
        // Kind 8 goes to o.d with first, second and third as o, k and m. Any other kind goes to
        // p.a with first as p, second as a List and third as k.
        switch (this.kind) {
            default: {
                com.applovin.impl.p.a((com.applovin.impl.p)this.first, (List)this.second, (com.applovin.impl.sdk.k)this.third, entry, details);
                return;
            }
            case 8: 
        }
        com.applovin.impl.o.d((com.applovin.impl.o)this.first, (com.applovin.impl.sdk.k)this.second, (com.applovin.impl.m)this.third, entry, details);
    }

    @Override
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler)this.first;
        TransportContext transportContext = (TransportContext)this.second;
        EventInternal eventInternal = (EventInternal)this.third;
        // Inside the guard's critical section this first passes the context and event to d.V, then
        // calls a.a with the same context and 1. The null return satisfies the section's result
        // type.
        defaultScheduler.d.V(transportContext, eventInternal);
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public void onCancel() {
        // first and third must be Runnables and second a Transition.
        FragmentTransitionSupport.a((Runnable)this.first, (Transition)this.second, (Runnable)this.third);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // The error from the listener is passed after the FormError already stored in third.
        com.applovin.impl.privacy.cmp.a.d((com.applovin.impl.privacy.cmp.a)this.first, (com.applovin.impl.privacy.cmp.a.a_2)this.second, (FormError)this.third, formError);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.c((com.applovin.impl.privacy.cmp.a)this.first, (Activity)this.second, (com.applovin.impl.privacy.cmp.a.a_2)this.third);
    }

    @Override
    public Object then(Task object) {
        switch (this.kind) {
            default: {
                // For any kind but 0, the new config task (second) is compared with the current
                // one (third), and the update runs only when they differ.
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig)this.first;
                Task newTask = (Task)this.second;
                Task task = (Task)this.third;
                // If the new task failed or produced a null result, the returned task holds false.
                if (newTask.isSuccessful() && newTask.getResult() != null) {
                    ConfigContainer newConfig = (ConfigContainer)newTask.getResult();
                    if (task.isSuccessful()) {
                        ConfigContainer currentConfig = (ConfigContainer)task.getResult();
                        // When the c fields are equal, false is returned without calling e.c. A
                        // failed current task, or one with a null result, falls through to the
                        // update.
                        if (currentConfig != null && newConfig.c.equals(currentConfig.c)) {
                            return Tasks.forResult((Object)false);
                        }
                    }
                    // The new container goes to e.c, and the result is continued on the Executor
                    // held in c with a kind-16 ItemClickListener, whose value becomes this task's
                    // result.
                    return firebaseRemoteConfig.e.c(newConfig).continueWith(firebaseRemoteConfig.c, new ItemClickListener(firebaseRemoteConfig, 16));
                }
                return Tasks.forResult((Object)false);
            }
            case 0: 
        }
        // Kind 0 copies the finished task's outcome onto the TaskCompletionSource. The trySet
        // calls do nothing once the source is complete, so the first finished task wins.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.first;
        AtomicBoolean atomicBoolean = (AtomicBoolean)this.second;
        CancellationTokenSource cancellationTokenSource = (CancellationTokenSource)this.third;
        if (object.isSuccessful()) {
            taskCompletionSource.trySetResult(object.getResult());
        } else if (object.getException() != null) {
            taskCompletionSource.trySetException(object.getException());
        } else if (atomicBoolean.getAndSet(true)) {
            cancellationTokenSource.cancel();
        }
        // The returned task is already complete with null, so nothing waits on this continuation.
        return Tasks.forResult(null);
    }

    @Override
    public void a(Object object) {
        // Kind 4 passes first, second, third and the String value to MediationServiceImpl.c. Every
        // other kind casts second and third differently and calls MediationServiceImpl.f.
        switch (this.kind) {
            case 4: {
                MediationServiceImpl.c((MediationServiceImpl)this.first, (com.applovin.impl.mediation.h)this.second, (com.applovin.impl.g4)this.third, (String)object);
                return;
            }
        }
        MediationServiceImpl.f((MediationServiceImpl)this.first, (com.applovin.impl.q2)this.second, (com.applovin.impl.mediation.ads.a.a_2)this.third, (String)object);
    }
}
