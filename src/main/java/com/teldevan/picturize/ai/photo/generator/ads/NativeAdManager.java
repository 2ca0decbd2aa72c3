package com.teldevan.picturize.ai.photo.generator.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.teldevan.picturize.ai.photo.generator.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.DispatchHolder;

/**
 * Lazily created singleton keeping one preloaded AdMob native ad per placement key ("language",
 * "save", "exitNative", "processing", "headshotprocessing", "promptprocessing", "ob1".."ob3").
 * A screen preloads with loadNativeAd and a later screen shows it with showNativeAd.
 */
public class NativeAdManager {

    private static NativeAdManager instance;

    /** DispatchHolder kind used as the native-ad callback (its onNativeAdLoaded ignores the kind). */
    private static final int NATIVE_LOADED = 5;

    /** Loaded ads by key; filled by DispatchHolder.onNativeAdLoaded. */
    public final Map<String, NativeAd> nativeAds = new HashMap<>();
    /** True while a request for the key is in flight. */
    public final Map<String, Boolean> loadingStates = new HashMap<>();

    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    /**
     * Requests a native ad for key unless one is already loaded or on its way. The loaded ad stays
     * available for every later showNativeAd with the same key.
     */
    public void loadNativeAd(Context context, String key, String unitId) {
        if (context == null || key == null || unitId == null || unitId.isEmpty()) {
            return;
        }
        if (nativeAds.get(key) != null || Boolean.TRUE.equals(loadingStates.get(key))) {
            return;
        }
        loadingStates.put(key, Boolean.TRUE);
        AdLoader adLoader = new AdLoader.Builder(context, unitId)
                .forNativeAd(new DispatchHolder(NATIVE_LOADED, this, key))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed key may be requested again by the next load call.
                        loadingStates.put(key, Boolean.FALSE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Puts the ad loaded for key into container, laid out by layoutRes (a NativeAdView, or a
     * layout holding one with id nativeAdView). Without a loaded ad, or once the activity is
     * going away, the container is hidden.
     */
    public void showNativeAd(String key, Activity activity, FrameLayout container, int layoutRes) {
        if (container == null) {
            return;
        }
        NativeAd nativeAd = key == null ? null : nativeAds.get(key);
        if (nativeAd == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        View layout = LayoutInflater.from(activity).inflate(layoutRes, container, false);
        NativeAdView adView = layout instanceof NativeAdView ? (NativeAdView) layout : layout.findViewById(R.id.nativeAdView);
        if (adView == null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        bind(nativeAd, adView);
        container.removeAllViews();
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        container.addView(layout);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the asset views the layout has and registers them with the ad view; missing assets are
     * hidden.
     */
    private static void bind(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        if (headline != null) {
            headline.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
        }

        TextView body = adView.findViewById(R.id.ad_body);
        if (body != null) {
            if (nativeAd.getBody() == null) {
                body.setVisibility(View.INVISIBLE);
            } else {
                body.setText(nativeAd.getBody());
                body.setVisibility(View.VISIBLE);
            }
            adView.setBodyView(body);
        }

        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        if (icon != null) {
            NativeAd.Image image = nativeAd.getIcon();
            if (image == null || image.getDrawable() == null) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setImageDrawable(image.getDrawable());
                icon.setVisibility(View.VISIBLE);
            }
            adView.setIconView(icon);
        }

        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        if (callToAction != null) {
            if (nativeAd.getCallToAction() == null) {
                callToAction.setVisibility(View.INVISIBLE);
            } else {
                callToAction.setText(nativeAd.getCallToAction());
                callToAction.setVisibility(View.VISIBLE);
            }
            adView.setCallToActionView(callToAction);
        }

        adView.setNativeAd(nativeAd);
    }
}
