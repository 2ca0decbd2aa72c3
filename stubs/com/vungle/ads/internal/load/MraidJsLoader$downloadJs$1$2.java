// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.load;

public class MraidJsLoader$downloadJs$1$2 {
    public static void a(com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError a0, com.vungle.ads.internal.downloader.DownloadRequest a1, com.vungle.ads.internal.model.AdPayload a2, java.io.File a3) {
    }
    public static void b(java.io.File a0, java.io.File a1, com.vungle.ads.internal.model.AdPayload a2, java.io.File a3) {
    }
}
