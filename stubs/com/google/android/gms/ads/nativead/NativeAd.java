// Stand-in for Google Mobile Ads (not served here): loads succeed, shows end dismissed.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

/**
 * A loaded native ad. No ad server is reachable, so the creative is the stand-in's own plain
 * text (headline/body/call to action naming the unit) with no images.
 */
public class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private boolean impressionRecorded;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "Ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    /** Called by NativeAdView.setNativeAd: the first display records the impression. */
    void recordImpression() {
        if (!impressionRecorded) {
            impressionRecorded = true;
            if (adListener != null) {
                com.google.android.gms.ads.FullScreenAds.post(adListener::onAdImpression);
            }
        }
    }
}
