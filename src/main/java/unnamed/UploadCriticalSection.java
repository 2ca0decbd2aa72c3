/*
 * reads from the uploader's event store for one transport context as a SynchronizationGuard
 * critical section, returning the store's result as the result of execute: kind 0 returns
 * E(context) and any other kind returns K(context)
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // kind is the third constructor argument; any value other than 0 selects K
        switch (this.kind) {
            case 0:
                TransportContext transportContext = this.transportContext;
                return this.uploader.eventStore.E(transportContext);
            default:
                TransportContext transportContext2 = this.transportContext;
                return this.uploader.eventStore.K(transportContext2);
        }
    }
}
