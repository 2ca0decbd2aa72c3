package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            // Mode 0 runs the task synchronously on the calling thread, before execute returns.
            case 0:
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            case 2:
                ArchTaskExecutor.b(runnable);
                return;
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
        }
    }
}
