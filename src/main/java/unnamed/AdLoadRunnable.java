/*
 * Captures an owner, an ad and a Context so a deferred task can call one of two static methods on
 * com.applovin.impl.sdk.m. The kind stored at construction picks which of the two runs.
 */
package unnamed;

import android.content.Context;

public final class AdLoadRunnable implements Runnable
{
    public final int kind;
    public final com.applovin.impl.sdk.ad.b ad;
    public final Context context;
    public final com.applovin.impl.sdk.m owner;
    
    public AdLoadRunnable(final com.applovin.impl.sdk.m owner, final com.applovin.impl.sdk.ad.b ad, final Context context, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.ad = ad;
        this.context = context;
    }
    
    public final void run() {
        // Kind 0 selects m.b and any other kind selects m.a. Both get the owner, the ad and the
        // context in that order, which differs from the constructor's order (owner, ad, context,
        // kind).
        switch (this.kind) {
            default: {
                com.applovin.impl.sdk.m.a(this.owner, this.ad, this.context);
                return;
            }
            case 0: {
                com.applovin.impl.sdk.m.b(this.owner, this.ad, this.context);
                return;
            }
        }
    }
}
