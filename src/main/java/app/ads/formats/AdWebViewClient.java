package app.ads.formats;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of an ad's web view: tells its listeners when a page has loaded.
 */
public class AdWebViewClient extends WebViewClient {
    public final List<WebViewListener> listeners = new ArrayList<WebViewListener>();

    public void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        for (WebViewListener listener : listeners) {
            // The cast requires every finished page to come from an AdWebView. Any other WebView
            // throws ClassCastException.
            listener.onPageLoaded((AdWebView) view);
        }
    }
}
