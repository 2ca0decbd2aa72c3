// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    /** schedule(context, attempt) */
    void a(TransportContext context, int attempt);

    default void schedule(TransportContext context, int attempt) {
        a(context, attempt);
    }
}
