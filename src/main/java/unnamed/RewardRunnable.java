/*
 * Holds an AppLovinAdRewardListener, an AppLovinAd and a Map so run() can pass all three to one
 * static l2 method chosen by type: 0 calls O, 1 calls F, and any other value calls z.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardRunnable implements Runnable { public final int type; public final AppLovinAdRewardListener listener; public final AppLovinAd ad; public final Map data;

    public RewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.type = i;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        // The map is kept by reference, so changes made to it before run() are what the l2 call
        // receives.
        this.data = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.l2.O(this.listener, this.ad, this.data);
                return;
            case 1:
                com.applovin.impl.l2.F(this.listener, this.ad, this.data);
                return;
            default:
                com.applovin.impl.l2.z(this.listener, this.ad, this.data);
                return;
        }
    }
}
