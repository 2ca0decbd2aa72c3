// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.load;

public class MraidJsLoader {
    public static void a(com.vungle.ads.internal.load.MraidJsLoader.DownloadResultListener a0, com.vungle.ads.internal.model.AdPayload a1, com.vungle.ads.internal.util.PathProvider a2, com.vungle.ads.internal.downloader.Downloader a3, com.vungle.ads.internal.executor.VungleThreadPoolExecutor a4) {
    }

    public static class DownloadResultListener {
    }
}
