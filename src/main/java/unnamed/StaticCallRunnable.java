/*
 * Runnable with no target that invokes one of eighteen parameterless static methods across the
 * bundled datatransport, Vungle, AppLovin and InMobi libraries, chosen by the kind, so a single
 * class covers all of these calls.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.Cb;
import com.inmobi.media.D5;
import com.inmobi.media.L3;
import com.inmobi.media.O2;
import com.inmobi.media.oe;
import com.inmobi.media.s;
import com.inmobi.media.te;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.AnalyticsClient;

public final class StaticCallRunnable implements Runnable {
    // selects which static call run() performs
    public final int kind;

    public StaticCallRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Several classes back more than one kind: Cb serves 2 and 3, L3 serves 7 to 10, and s
        // serves 14 and 15.
        switch (this.kind) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 1:
                AnalyticsClient.b();
                return;
            case 2:
                Cb.c();
                return;
            case 3:
                Cb.a();
                return;
            case 4:
                D5.c();
                return;
            case 5:
                InMobiSdk.b();
                return;
            case 6:
                InMobiUnifiedIdService.a();
                return;
            case 7:
                L3.P();
                return;
            case 8:
                L3.R();
                return;
            case 9:
                L3.N();
                return;
            case 10:
                L3.L();
                return;
            case 11:
                O2.a();
                return;
            case 12:
                com.applovin.impl.a7.c();
                return;
            case 13:
                oe.b();
                return;
            case 14:
                s.e();
                return;
            case 15:
                s.d();
                return;
            case 16:
                te.f();
                return;
            // Any kind outside 0 to 16, including negatives, runs x2.a.
            default:
                com.inmobi.media.x2.a();
                return;
        }
    }
}
