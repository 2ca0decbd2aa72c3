// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    public static void a(com.vungle.ads.internal.downloader.DownloadRequest a0, com.vungle.ads.internal.downloader.AssetDownloader a1, com.vungle.ads.internal.downloader.AssetDownloadListener a2) {
    }
}
