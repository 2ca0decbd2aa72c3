// Stand-in for Google Mobile Ads (not served here): loads succeed, shows end dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared plumbing of the stand-in's ads: main-looper posting and the load outcome. */
public final class FullScreenAds {
    public static final String DOMAIN = "com.google.android.gms.ads";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FullScreenAds() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A load fails only for what the real SDK rejects up front: no ad unit id (INVALID_REQUEST). */
    public static LoadAdError checkRequest(String adUnitId, AdRequest request) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(1, "Invalid ad unit ID.", DOMAIN);
        }
        if (request == null) {
            return new LoadAdError(1, "Invalid request.", DOMAIN);
        }
        return null;
    }

    public static AdError alreadyShown() {
        return new AdError(1, "The ad has already been shown.", DOMAIN);
    }

    public static AdError noActivity() {
        return new AdError(3, "The ad can not be shown without an activity.", DOMAIN);
    }
}
