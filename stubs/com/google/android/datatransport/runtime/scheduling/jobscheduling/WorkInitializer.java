// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Reschedules pending work at start-up, inside the guard (d). */
public class WorkInitializer {
    public final SynchronizationGuard d;

    public WorkInitializer(SynchronizationGuard guard) {
        this.d = guard;
    }
}
