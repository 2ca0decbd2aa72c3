// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void a(com.vungle.ads.internal.ui.VungleWebClient a0, android.webkit.WebView a1) {
    }
    public static void b(com.vungle.ads.internal.ui.view.WebViewAPI.MraidDelegate a0, java.lang.String a1, kotlinx.serialization.json.JsonObject a2, android.os.Handler a3, com.vungle.ads.internal.ui.VungleWebClient a4, android.webkit.WebView a5) {
    }
    public static void c(com.vungle.ads.internal.ui.VungleWebClient a0, android.os.Handler a1, android.webkit.WebView a2) {
    }
    public static void d(com.vungle.ads.internal.ui.VungleWebClient a0, android.webkit.WebView a1, java.lang.String a2) {
    }
}
