// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/** Sends stored events (no transport backend exists here). */
public class Uploader {
    public final EventStore c;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Clock g;
    public final ClientHealthMetricsStore i;

    public Uploader(EventStore eventStore, WorkScheduler workScheduler, Clock clock, ClientHealthMetricsStore healthMetrics) {
        this.c = eventStore;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.g = clock;
        this.i = healthMetrics;
    }
}
