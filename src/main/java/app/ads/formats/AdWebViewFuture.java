package app.ads.formats;

/**
 * The future of a web view ad: completes with the web view once its page has loaded.
 */
public class AdWebViewFuture extends AdFuture {
    public final AdWebView webView;

    /**
     * The web view is fixed at construction and never replaced.
     */
    public AdWebViewFuture(AdWebView webView) {
        this.webView = webView;
    }
}
