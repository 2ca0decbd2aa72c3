/*
 * Runnable that calls one of two static methods on ComputableLiveData for a stored instance, with
 * mode 0 choosing a and any other mode choosing b.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRunnable implements Runnable {
    public final int mode;
    public final ComputableLiveData liveData;

    public LiveDataRunnable(ComputableLiveData computableLiveData, int mode) {
        this.mode = mode;
        this.liveData = computableLiveData;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
            // Any non-zero mode, negative included, ends up here.
            default:
                ComputableLiveData.b(this.liveData);
                return;
        }
    }
}
