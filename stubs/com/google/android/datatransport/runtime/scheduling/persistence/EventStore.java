// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

/** The queue of events waiting to be sent. */
public interface EventStore {
    /** recordSuccess(events) */
    void A(Iterable<?> events);

    /** hasPendingEventsFor(context) */
    boolean E(TransportContext context);

    /** loadBatch(context) */
    Iterable<?> K(TransportContext context);

    /** recordFailure(events) */
    void G(Iterable<?> events);

    /** recordNextCallTime(timestampMs, context) */
    void U(long timestampMs, TransportContext context);
}
