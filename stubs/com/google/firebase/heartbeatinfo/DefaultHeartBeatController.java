// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;

/** Heart beats are only sent to Firebase servers, which are not reachable here; it keeps its inputs. */
public class DefaultHeartBeatController {
    private final Context context;
    private final String persistenceKey;
    private final Set<HeartBeatConsumer> consumers;
    private final Provider<UserAgentPublisher> userAgentProvider;
    private final Executor executor;

    public DefaultHeartBeatController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers,
                                      Provider<UserAgentPublisher> userAgentProvider, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
