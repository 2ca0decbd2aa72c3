/*
 * Runnable that calls retryRequest on the held Enhancer.ApiRequestTask; cases 0, 1 and the default
 * all do the same, so the mode value does not change what run does.
 */
package unnamed;

import com.teldevan.picturize.ai.photo.generator.methods.Enhancer;

public final class ApiRequestRunnable implements Runnable {
    /**
     * Selects a case in run, but every case ends in the same retryRequest call.
     */
    public final int mode;
    public final Enhancer.ApiRequestTask task;

    public ApiRequestRunnable(Enhancer.ApiRequestTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int i = Enhancer.ApiRequestTask.defaultIndex;
                this.task.retryRequest();
                break;
            }

            case 1: {
                int i2 = Enhancer.ApiRequestTask.defaultIndex;
                this.task.retryRequest();
                break;
            }

            default: {
                int i3 = Enhancer.ApiRequestTask.defaultIndex;
                this.task.retryRequest();
                break;
            }
        }
    }
}
