package unnamed;

import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;

import com.google.android.gms.internal.ads.zzfyq;

public abstract class RouteDiscoveryHelper {

    public static void noOp() {
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }

    /**
     * The first argument gives the preferred features. The second, false, turns off active
     * scanning.
     */
    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(zzfyq preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static void buildRouteDiscovery(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }
}
