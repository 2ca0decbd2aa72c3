// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.load;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void b(com.vungle.ads.internal.load.BaseAdLoader a0, com.vungle.ads.internal.downloader.DownloadRequest a1, com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError a2) {
    }
}
