/*
 * Function bound to an AppLovinNativeAdImpl that hands each input to one of two static
 * AppLovinNativeAdImpl methods and returns the result; kind picks the method.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdFunction implements Function {
    public final int kind;
    public final AppLovinNativeAdImpl impl;

    public NativeAdFunction(AppLovinNativeAdImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 expects a v4 value and calls a; any other kind expects a JSONArray and calls x.
        switch (kind) {
            case 0:
                return AppLovinNativeAdImpl.a(impl, (com.applovin.impl.v4) obj);
            default:
                return AppLovinNativeAdImpl.x(impl, (JSONArray) obj);
        }
    }
}
