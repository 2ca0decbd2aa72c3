/*
 * Defers one of two static calls on com.applovin.impl.sdk.k. Both calls receive the stored sdk
 * object and the initialization listener, and kind chooses between them.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.sdk.k sdk;
    public final AppLovinSdk.SdkInitializationListener initListener;

    public SdkInitRunnable(com.applovin.impl.sdk.k sdk, AppLovinSdk.SdkInitializationListener initializationListener, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.initListener = initializationListener;
    }

    @Override
    public final void run() {
        // 0 selects the a call; 1 and every other value take the m call.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.k.a(sdk, initListener);
                return;
            default:
                com.applovin.impl.sdk.k.m(sdk, initListener);
        }
    }
}
