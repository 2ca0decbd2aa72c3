/*
 * Lets one Runnable class carry three deferred calls, chosen by type. Type 0 builds a d from a
 * CrashlyticsCore, the time and a message, and passes it to o.b.a. Type 1 calls r.a with a z5, a
 * Context and the time. Any other type calls w4.a with a w4, a Thread and the time.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class LogRunnable implements Runnable { public final int type; public final Object target; public final long time; public final Object argument;

    public LogRunnable(Object obj, Object obj2, long j, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.target;
                crashlyticsCore.o.b.a(new com.google.firebase.crashlytics.internal.common.d(crashlyticsCore, this.time, (String) this.argument));
                return;
            case 1:
                com.inmobi.media.r.a((com.inmobi.media.z5) this.target, (Context) this.argument, this.time);
                return;
            default:
                com.applovin.impl.w4.a((com.applovin.impl.w4) this.target, (Thread) this.argument, this.time);
                return;
        }
    }

    /**
     * A shortcut for type 0 that takes the message string as the argument.
     */
    public LogRunnable(CrashlyticsCore crashlyticsCore, long j, String str) {
        this.type = 0;
        this.target = crashlyticsCore;
        this.time = j;
        this.argument = str;
    }
}
