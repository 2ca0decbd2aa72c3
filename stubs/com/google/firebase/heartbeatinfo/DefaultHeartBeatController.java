// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;

/** Heart beats are only sent to Firebase servers, which are not reachable here, so it does nothing. */
public class DefaultHeartBeatController {
    public DefaultHeartBeatController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers,
                                      Provider<UserAgentPublisher> userAgentProvider, Executor executor) {
    }
}
