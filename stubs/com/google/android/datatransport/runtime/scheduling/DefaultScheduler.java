// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

/** Queues events: backend lookup (c), the store (d), the work scheduler (a), inside the guard (e). */
public class DefaultScheduler {
    public static final Logger f = Logger.getLogger("com.google.android.datatransport.runtime.TransportRuntime");
    public final WorkScheduler a;
    public final BackendRegistry c;
    public final EventStore d;
    public final SynchronizationGuard e;

    public DefaultScheduler(WorkScheduler workScheduler, BackendRegistry backends, EventStore store,
                            SynchronizationGuard guard) {
        this.a = workScheduler;
        this.c = backends;
        this.d = store;
        this.e = guard;
    }
}
