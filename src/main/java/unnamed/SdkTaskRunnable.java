/*
 * Runnable with two constructors that each fix the kind: one packs a metric type, timeout, log
 * entry and key for AnalyticsClient.d, the other a context, key, listener and timeout for
 * InMobiSdk.a. Both shapes share the same fields, so each field's meaning depends on the kind.
 */
package unnamed;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class SdkTaskRunnable implements Runnable {
    // 0: report a metric; 1: initialize the InMobi SDK
    public final int kind;
    /**
     * Holds a Context or a metric type depending on kind, just as listenerOrEntry holds a listener
     * or a LogEntry.
     */
    public final Object contextOrType;
    public final String key;
    public final Object listenerOrEntry;
    public final long timeout;

    public SdkTaskRunnable(Sdk.SDKMetric.SDKMetricType metricType, long timeout, LogEntry logEntry, String key) {
        this.kind = 0;
        this.contextOrType = metricType;
        this.timeout = timeout;
        this.listenerOrEntry = logEntry;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Because kind is final and set only by the constructors, each cast below matches the
        // constructor used; any kind but 0 takes the InMobi path.
        if (this.kind != 0) {
            InMobiSdk.a((Context) this.contextOrType, this.key, (SdkInitializationListener) this.listenerOrEntry, this.timeout);
        } else {
            AnalyticsClient.d((Sdk.SDKMetric.SDKMetricType) this.contextOrType, this.timeout, (LogEntry) this.listenerOrEntry, this.key);
        }
    }

    public SdkTaskRunnable(Context context, String key, SdkInitializationListener listener, long timeout) {
        this.kind = 1;
        this.contextOrType = context;
        this.key = key;
        this.listenerOrEntry = listener;
        this.timeout = timeout;
    }
}
