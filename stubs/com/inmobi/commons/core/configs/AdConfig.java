// Stand-in for an InMobi SDK class (not on the class path): only what unnamed/ calls.
package com.inmobi.commons.core.configs;

public class AdConfig {

    public static class WebAssetCacheConfig {
    }
}
