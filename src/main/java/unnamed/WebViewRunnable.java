/*
 * Runs one deferred action on the stored WebView: index 0 hands it to adview.a.d, 1 to b8.e, 2 to
 * q2.a, and any other index destroys it.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {
    public final int caseIndex;
    public final WebView webView;

    public WebViewRunnable(WebView webView, int n) {
        this.caseIndex = n;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                WebView webView = this.webView;
                // A destroyed WebView must not be used again, so this branch ends that view's
                // life.
                webView.destroy();
                return;
            }
            case 0: {
                WebView webView = this.webView;
                com.applovin.impl.adview.a.d(webView);
                return;
            }
            case 1: {
                WebView webView = this.webView;
                com.applovin.impl.b8.e(webView);
                return;
            }
            case 2: 
        }
        WebView webView = this.webView;
        com.inmobi.media.q2.a(webView);
    }
}
