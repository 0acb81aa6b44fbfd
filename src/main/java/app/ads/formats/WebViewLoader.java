/*
 * Factory that creates a web view through AdManagerProvider using a default ad size and the stored
 * settings, version and size info. It attaches a listener tied to a new future, loads the stored
 * URL and returns that future straight away.
 */
package app.ads.formats;

import android.content.Context;

import app.ads.common.internal.AdManagerProvider;
import app.ads.common.internal.AdSizeInfo;

import com.google.android.gms.internal.VersionInfo;

public final class WebViewLoader implements AdLoaderFactory {
    public final String url;
    public final Context context;
    public final LoaderConfig settings;
    public final VersionInfo versionInfo;
    public final AdSizeInfo adSizeHolder;

    @Override
    public final AdFuture create(Object object) {
        AdWebView webView = AdManagerProvider.instance().createWebView(this.context, AdSizeUtil.createDefault(), "", false, false, this.settings, this.versionInfo, null, null, this.adSizeHolder, new WebViewSettings());
        AdWebViewFuture future = new AdWebViewFuture(webView);
        // The listener is attached before loadUrl is called, so load events for this URL can reach
        // the future.
        webView.getWebViewClient().addListener(new WebViewListener(future));
        String url = this.url;
        webView.loadUrl(url);
        return future;
    }

    public WebViewLoader(Context context, LoaderConfig settings, VersionInfo versionInfo, AdSizeInfo adSizeHolder, String url) {
        this.context = context;
        this.settings = settings;
        this.versionInfo = versionInfo;
        this.adSizeHolder = adSizeHolder;
        this.url = url;
    }
}
