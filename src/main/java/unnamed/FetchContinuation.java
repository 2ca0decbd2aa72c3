/*
 * Task continuation that hands the finished Task and a captured HashMap to the
 * ConfigFetchHandler's b method and returns its result as the continuation's value.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class FetchContinuation implements Continuation {
    public final int kind;
    public final ConfigFetchHandler handler;
    public final HashMap map;

    public FetchContinuation(ConfigFetchHandler handler, HashMap map, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.map = map;
    }

    @Override
    public final Object then(Task task) {
        // Every kind value reaches the same handler.b(task, map) call.
        switch (kind) {
            case 0:
                return handler.b(task, map);
            default:
                return handler.b(task, map);
        }
    }
}
