/*
 * Holds two objects and a long so one class can serve both as a Firebase deferred handler and as a
 * datatransport critical section. The constructor used decides which callback works: the String
 * and StaticSessionData form serves c(Provider), the Uploader and TransportContext form serves
 * execute(), and calling the other one throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SessionUploadTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object primary;
    public final Object secondary;
    public final long timestamp;

    public SessionUploadTask(String sessionId, long timestamp, StaticSessionData sessionData) {
        this.primary = sessionId;
        this.timestamp = timestamp;
        this.secondary = sessionData;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void c(Provider provider) {
        // Once the deferred component is available, the stored session id, long and session data
        // are passed to its c method.
        String str = (String) this.primary;
        StaticSessionData staticSessionData = (StaticSessionData) this.secondary;
        NativeSessionFileProvider nativeSessionFileProvider = CrashlyticsNativeComponentDeferredProxy.c;
        ((CrashlyticsNativeComponent) provider.get()).c(str, this.timestamp, staticSessionData);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.primary;
        TransportContext transportContext = (TransportContext) this.secondary;
        // Adds the long to uploader.g.a() and passes the sum with the transport context to
        // uploader.c.U, so 1000 plus 500 passes 1500; null is returned because the section yields
        // no result.
        uploader.c.U(uploader.g.a() + this.timestamp, transportContext);
        return null;
    }

    public SessionUploadTask(Uploader uploader, TransportContext transportContext, long timestamp) {
        this.primary = uploader;
        this.secondary = transportContext;
        this.timestamp = timestamp;
    }
}
