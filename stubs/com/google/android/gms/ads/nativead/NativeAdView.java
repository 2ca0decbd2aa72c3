// Stand-in for Google Mobile Ads (not served here): loads succeed, shows end dismissed.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Container of a native ad's asset views; setNativeAd records the impression. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        if (ad != null) {
            ad.recordImpression();
        }
    }

    /**
     * Ignored, unlike the real view, which tracks these for clicks.
     */
    public void setHeadlineView(View v) { }
    public void setBodyView(View v) { }
    public void setCallToActionView(View v) { }
    public void setIconView(View v) { }
}
