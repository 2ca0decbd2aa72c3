// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class pf {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig a0, com.inmobi.media.pf a1, android.content.Context a2) {
    }
}
