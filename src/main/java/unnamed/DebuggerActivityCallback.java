/*
 * Callback that receives an Activity and passes it, together with a stored owner, entry and SDK
 * object, to one of two static methods on o. Kind 0 expects a MaxDebuggerAdUnitDetailActivity and
 * calls o.c; any other kind expects a MaxDebuggerWaterfallSegmentsActivity and calls o.b.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityCallback
implements com.applovin.impl.d.b {
    public final int kind;
    public final com.applovin.impl.m owner;
    public final com.applovin.impl.d2 entry;
    public final com.applovin.impl.sdk.k sdk;

    public DebuggerActivityCallback(com.applovin.impl.m owner, com.applovin.impl.d2 entry, com.applovin.impl.sdk.k sdk, int n) {
        this.kind = n;
        this.owner = owner;
        this.entry = entry;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity object) {
        switch (this.kind) {
            default: {
                com.applovin.impl.sdk.k sdk = this.sdk;
                MaxDebuggerWaterfallSegmentsActivity segmentsActivity = (MaxDebuggerWaterfallSegmentsActivity)object;
                com.applovin.impl.o.b(this.owner, this.entry, sdk, segmentsActivity);
                return;
            }
            // Kind 0 exits the switch and reaches the ad unit detail call below.
            case 0: 
        }
        com.applovin.impl.sdk.k sdk = this.sdk;
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity)object;
        com.applovin.impl.o.c(this.owner, this.entry, sdk, detailActivity);
    }
}
