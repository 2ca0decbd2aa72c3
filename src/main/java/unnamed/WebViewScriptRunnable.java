/*
 * Runnable that applies one of two static b8 operations to the stored WebView and string: kind 0
 * calls f, and any other kind calls d.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewScriptRunnable
implements Runnable {
    // selects which WebView operation is run
    public final int kind;
    public final WebView webView;
    public final String text;

    public WebViewScriptRunnable(WebView webView, String string, int n) {
        this.kind = n;
        this.webView = webView;
        this.text = string;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.applovin.impl.b8.d(this.webView, this.text);
                return;
            }
            // Only 0 exits the switch to reach the call below.
            case 0: 
        }
        com.applovin.impl.b8.f(this.webView, this.text);
    }
}
