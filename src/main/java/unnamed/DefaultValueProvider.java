/*
 * Supplies fixed values through Firebase's Provider interface, chosen by the id given at
 * construction. Id 0 yields the immutable empty set, and every other id yields null.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class DefaultValueProvider implements Provider {
    public final int actionId;

    public DefaultValueProvider(int i) {
        this.actionId = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.actionId) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return null;
            default:
                // Reading this static field initializes RemoteConfigComponent if it has not been
                // initialized yet. The value read is discarded.
                Clock clock = RemoteConfigComponent.j;
                return null;
        }
    }
}
