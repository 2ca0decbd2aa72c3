/*
 * Defers a static call on the stored h, passing it the container, lifecycle and activity captured
 * at construction; caseIndex 0 calls e and every other index calls a, with the same four
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class MediationLifecycleRunnable implements Runnable {
    public final int caseIndex;
    public final com.applovin.impl.mediation.h adapter;
    public final ViewGroup container;
    public final Lifecycle lifecycle;
    public final Activity activity;

    /**
     * The references are kept as given, so the call sees whatever state the view group, lifecycle
     * and activity have when run executes.
     */
    public MediationLifecycleRunnable(com.applovin.impl.mediation.h adapter, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int n) {
        this.caseIndex = n;
        this.adapter = adapter;
        this.container = viewGroup;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                com.applovin.impl.mediation.h adapter = this.adapter;
                com.applovin.impl.mediation.h.a(adapter, this.container, this.lifecycle, this.activity);
                return;
            }
            // Index 0 has no body, so it falls out of the switch to the e call.
            case 0: 
        }
        com.applovin.impl.mediation.h adapter = this.adapter;
        com.applovin.impl.mediation.h.e(adapter, this.container, this.lifecycle, this.activity);
    }
}
