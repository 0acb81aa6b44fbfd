package app.ads.formats;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view an ad is shown in.
 */
public class AdWebView extends WebView {
    public final AdWebViewClient client = new AdWebViewClient();

    public AdWebView(Context context) {
        super(context);
        // The same client is registered and returned, so listeners added through
        // getWebViewClient() get page events.
        setWebViewClient(client);
    }

    @Override
    public AdWebViewClient getWebViewClient() {
        return client;
    }
}
