/*
 * One Runnable type for two deferred tasks, chosen by constructor. Kind 0 runs a datatransport
 * upload attempt for a TransportContext; kind 1 passes a sensor listener, a sensor and an int to a
 * static b0 method. For kind 0, an event-store section runs through the guard first. If a network
 * is connected, the upload is tried at once; if not, a section built from the context and attempt
 * goes to the guard instead. The callback runs at the end in every case.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Holds the TransportContext for kind 0 and the SensorEventListener for kind 1.
     */
    public final Object context;
    /**
     * Holds the Runnable to run after the attempt for kind 0, and the Sensor for kind 1.
     */
    public final Object callback;
    /**
     * The attempt count for kind 0; for kind 1, the int passed on to b0.b.
     */
    public final int attempt;

    public UploadRunnable(com.applovin.impl.b0 target, SensorEventListener context, Sensor callback, int attempt) {
        this.kind = 1;
        this.target = target;
        this.context = context;
        this.callback = callback;
        this.attempt = attempt;
    }

    public UploadRunnable(Uploader target, TransportContext context, int attempt, Runnable callback) {
        this.kind = 0;
        this.target = target;
        this.context = context;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Uploader target = (Uploader) this.target;
                TransportContext context = (TransportContext) this.context;
                int attempt = this.attempt;
                Runnable callback = (Runnable) this.callback;
                // Both store sections run through this guard, which may fail with
                // SynchronizationException; that case is handled in the catch below.
                final SynchronizationGuard guard = target.f;
                try {
                    EventStore eventStore = target.c;
                    Objects.requireNonNull(eventStore);
                    guard.a(new EventStoreTask(eventStore, 23));
                    // getActiveNetworkInfo returns null when no network is active, and the check
                    // below treats that the same as a disconnected network.
                    final ConnectivityManager connectivityManager = (ConnectivityManager) target.a.getSystemService("connectivity");
                    final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        guard.a(new UploadRetryCriticalSection(target, context, attempt));
                        return;
                    } else {
                        // With a connected network the upload is tried immediately, keeping the
                        // same attempt count.
                        target.a(context, attempt);
                        return;
                    }
                } catch (SynchronizationException ex) {
                    // When the guard fails, the work is handed to the WorkScheduler with the count
                    // raised by one; for example, attempt 2 is rescheduled as 3.
                    WorkScheduler workScheduler = target.d;
                    attempt++;
                    workScheduler.a(context, attempt);
                } finally {
                    // Runs on every path, including both early returns and the caught failure, so
                    // the caller always hears that the attempt ended. An exception from the
                    // callback itself is not caught here.
                    callback.run();
                }
                return;
            }
            default:
                // Reached only for kind 1; casts the fields back to the types the sensor
                // constructor stored.
                com.applovin.impl.b0.b((com.applovin.impl.b0)target, (SensorEventListener) context, (Sensor) callback, attempt);
        }
    }
}
