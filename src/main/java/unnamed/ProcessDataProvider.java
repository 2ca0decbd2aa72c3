/*
 * Supplies process information for Firebase Sessions' ProcessDataManagerImpl through a Kotlin
 * Function0. Id 0 takes the ProcessDetails held in the manager's e and returns its field a. Any
 * other id calls ProcessDetailsProvider.b with the manager's Context a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

public final class ProcessDataProvider implements Function0 {
    public final int actionId;
    public final ProcessDataManagerImpl manager;

    public ProcessDataProvider(ProcessDataManagerImpl processDataManagerImpl, int i) {
        this.actionId = i;
        this.manager = processDataManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return ((ProcessDetails) this.manager.e.getValue()).a;
            default:
                ProcessDetailsProvider processDetailsProvider = ProcessDetailsProvider.INSTANCE;
                Context context = this.manager.a;
                // The call through the singleton's getClass() only checks it for null; the
                // following call is static.
                processDetailsProvider.getClass();
                return ProcessDetailsProvider.b(context);
        }
    }
}
