/*
 * receives an Activity from the mediation debugger and, by kind, casts it to either the ad unit
 * detail activity or the waterfalls list activity before handing it, with the stored owner and SDK
 * object, to the static setup routine p.b or p.c
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback2 implements com.applovin.impl.d.b {
    public final int kind;
    public final com.applovin.impl.m owner;
    public final com.applovin.impl.sdk.k appLovinSdk;

    public DebuggerActivityCallback2(com.applovin.impl.m owner, com.applovin.impl.sdk.k appLovinSdk, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.appLovinSdk = appLovinSdk;
    }

    @Override // com.applovin.impl.d.b
    public final void a(Activity activity) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.k sdk = this.appLovinSdk;
                // if kind 0 is paired with any other activity type this cast throws
                // ClassCastException, so each instance must be registered for the matching screen
                MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
                com.applovin.impl.p.b(this.owner, sdk, maxDebuggerAdUnitDetailActivity);
                return;
            default:
                com.applovin.impl.sdk.k sdk2 = this.appLovinSdk;
                MaxDebuggerAdUnitWaterfallsListActivity maxDebuggerAdUnitWaterfallsListActivity = (MaxDebuggerAdUnitWaterfallsListActivity) activity;
                com.applovin.impl.p.c(this.owner, sdk2, maxDebuggerAdUnitWaterfallsListActivity);
                return;
        }
    }
}
