// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

/** Sends stored events. No transport backend exists here, so a send attempt fails its batch. */
public class Uploader {
    public final Context a;
    public final EventStore c;
    public final EventStore eventStore;
    public final WorkScheduler d;
    public final WorkScheduler workScheduler;
    public final SynchronizationGuard f;
    public final Clock g;
    public final ClientHealthMetricsStore i;

    public Uploader(Context context, EventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard guard,
                    Clock clock, ClientHealthMetricsStore healthMetrics) {
        this.a = context;
        this.c = eventStore;
        this.eventStore = eventStore;
        this.d = workScheduler;
        this.workScheduler = workScheduler;
        this.f = guard;
        this.g = clock;
        this.i = healthMetrics;
    }

    /** logAndUpdateState(context, attempt): loads the batch and records it as failed. */
    public void a(TransportContext context, int attempt) {
        Iterable<?> batch = f.a(() -> c.K(context));
        f.a(() -> {
            c.G(batch);
            return null;
        });
    }
}
