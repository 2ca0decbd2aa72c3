/*
 * Serves as a Firebase component factory whose caseIndex picks the product: index 0 builds a
 * DefaultHeartBeatController from values taken out of the container, and any other index hands the
 * stored Qualified and the container to RemoteConfigRegistrar.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int caseIndex;
    public final Qualified qualified;

    public FirebaseComponentFactory(Qualified qualified, int n) {
        this.caseIndex = n;
        this.qualified = qualified;
    }

    @Override
    public final Object b(ComponentContainer componentContainer) {
        switch (this.caseIndex) {
            default: {
                Qualified qualified = this.qualified;
                return RemoteConfigRegistrar.a(qualified, componentContainer);
            }
            // Index 0 has no body and leaves the switch for the construction below.
            case 0:
        }
        Qualified qualified = this.qualified;
        // The Qualified key goes to the container's e and the result is cast to Executor; this
        // cast, and the Context and FirebaseApp casts, throw ClassCastException if the container
        // returns other types.
        return new DefaultHeartBeatController((Context)componentContainer.a(Context.class), ((FirebaseApp)componentContainer.a(FirebaseApp.class)).f(), componentContainer.f(HeartBeatConsumer.class), componentContainer.g(UserAgentPublisher.class), (Executor)componentContainer.e(qualified));
    }
}
