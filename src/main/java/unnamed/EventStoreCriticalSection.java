/*
 * does two event store writes as one SynchronizationGuard critical section: the stored events are
 * passed to the store's G, then U receives a computed timestamp and the transport context. The
 * order is fixed, and execute returns null because the section produces no value
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventStoreCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long timeWindow;

    public EventStoreCriticalSection(Uploader uploader, Iterable events, TransportContext transportContext, long timeWindow) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.timeWindow = timeWindow;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = this.uploader;
        EventStore eventStore = uploader.eventStore;
        eventStore.G(this.events);
        // the timestamp is uploader.g.a() plus timeWindow, so a reading of 1000 with a timeWindow
        // of 30000 gives 31000
        eventStore.U(uploader.g.a() + this.timeWindow, this.transportContext);
        return null;
    }
}
