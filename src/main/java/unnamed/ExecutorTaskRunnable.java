/*
 * Runnable that runs one static task on the executor it holds: kind 0 calls AnalyticsClient.a, 1
 * calls c, 2 calls b, and any other kind, such as 3, calls VungleThreadPoolExecutor.a.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTaskRunnable
implements Runnable {
    // selects which executor task is run
    public final int kind;
    public final VungleThreadPoolExecutor executor;

    public ExecutorTaskRunnable(VungleThreadPoolExecutor vungleThreadPoolExecutor, int n) {
        this.kind = n;
        this.executor = vungleThreadPoolExecutor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                VungleThreadPoolExecutor.a(this.executor);
                return;
            }
            case 2: {
                VungleThreadPoolExecutor.b(this.executor);
                return;
            }
            case 1: {
                VungleThreadPoolExecutor.c(this.executor);
                return;
            }
            // Case 0 breaks out of the switch, so only kind 0 reaches the AnalyticsClient call
            // after it.
            case 0: 
        }
        AnalyticsClient.a(this.executor);
    }
}
