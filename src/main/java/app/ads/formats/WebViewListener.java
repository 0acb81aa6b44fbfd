package app.ads.formats;

/**
 * Completes a web view ad's future when its page has loaded.
 */
public class WebViewListener {
    public final AdWebViewFuture future;

    public WebViewListener(AdWebViewFuture future) {
        this.future = future;
    }

    public void onPageLoaded(AdWebView view) {
        // Completes the future with the loaded view itself.
        future.setValue(view);
    }
}
