// Stand-in for Google Mobile Ads (not served here): loads succeed, shows end dismissed.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Media of a stand-in native ad: no video and no main image. */
public class MediaContent {
    private Drawable mainImage;

    public float getAspectRatio() {
        return 0f;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public Drawable getMainImage() {
        return mainImage;
    }

    public void setMainImage(Drawable drawable) {
        this.mainImage = drawable;
    }
}
