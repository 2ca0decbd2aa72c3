// Stand-in for Google Mobile Ads (not served here): loads succeed, shows end dismissed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }
}
