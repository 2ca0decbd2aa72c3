/*
 * Continuation that turns a finished installation ID task and auth token task into a remote config
 * fetch. If either task failed, it returns a failed task with a client exception naming that
 * prerequisite. Otherwise it fetches through the stored handler with the captured time and custom
 * signals. A response whose status field a is nonzero is returned as it is. A zero status passes
 * response.b to the handler's f.c and chains IndexedCallback(response, 4) on success, run on the
 * handler's executor c.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.HashMap;

public final class FetchContinuation2
implements Continuation {
    public final ConfigFetchHandler fetchHandler;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap customSignals;

    public FetchContinuation2(ConfigFetchHandler configFetchHandler, Task task, Task task2, Date date, HashMap hashMap) {
        this.fetchHandler = configFetchHandler;
        this.installationIdTask = task;
        this.authTokenTask = task2;
        this.fetchTime = date;
        this.customSignals = hashMap;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = this.fetchHandler;
        Date date = this.fetchTime;
        HashMap hashMap = this.customSignals;
        int[] handlerConstants = ConfigFetchHandler.k;
        Task idTask = this.installationIdTask;
        // The ID is checked before the token, so when both failed only the ID failure is reported.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        Task tokenTask = this.authTokenTask;
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        String installationId = (String)idTask.getResult();
        // a() on the token result gives the token string that is passed to the fetch.
        String authToken = ((InstallationTokenResult)tokenTask.getResult()).a();
        try {
            ConfigFetchHandler.FetchResponse response = configFetchHandler.a(installationId, authToken, date, hashMap);
            // A nonzero status skips the step below, and the response goes back unchanged inside a
            // completed task.
            if (response.a != 0) {
                return Tasks.forResult(response);
            }
            return configFetchHandler.f.c(response.b).onSuccessTask(configFetchHandler.c, new IndexedCallback(response, 4));
        }
        catch (FirebaseRemoteConfigException firebaseRemoteConfigException) {
            // A fetch exception becomes a failed task instead of being thrown out of then.
            return Tasks.forException(firebaseRemoteConfigException);
        }
    }
}
