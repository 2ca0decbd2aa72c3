/*
 * Adapter that forwards two SDK callback interfaces to static methods on r1, passing along the
 * owner given at construction.
 */
package unnamed;

import android.view.View;

public final class AdEventCallback implements com.applovin.impl.g4.b, com.applovin.impl.d0.c {
    public final com.applovin.impl.r1 owner;

    public AdEventCallback(com.applovin.impl.r1 owner) {
        this.owner = owner;
    }

    @Override // com.applovin.impl.g4.b
    public void a(View view) {
        com.applovin.impl.r1.n(this.owner, view);
    }

    @Override // com.applovin.impl.d0.c
    public void a(boolean flag, Object first, Object second) {
        // A cast to Void succeeds only for null, so both objects are expected to be null here.
        com.applovin.impl.r1.l(this.owner, flag, (Void) first, (Void) second);
    }
}
