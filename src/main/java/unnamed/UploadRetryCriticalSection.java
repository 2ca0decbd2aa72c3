/*
 * as a SynchronizationGuard critical section, asks the uploader's WorkScheduler to schedule work
 * for the transport context with the attempt number raised by one, and returns null since there is
 * no result
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadRetryCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public UploadRetryCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = i;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        WorkScheduler workScheduler = this.uploader.workScheduler;
        // the stored attempt is not changed, so a section built with attempt 2 schedules attempt 3
        // on every run; an attempt of Integer.MAX_VALUE would wrap to Integer.MIN_VALUE
        int i = this.attempt + 1;
        workScheduler.schedule(this.transportContext, i);
        return null;
    }
}
