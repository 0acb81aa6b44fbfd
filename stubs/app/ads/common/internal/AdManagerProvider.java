/*
 * Hands out one shared instance whose createWebView ignores every argument except the context.
 */
package app.ads.common.internal;

import android.content.Context;

import app.ads.formats.AdWebView;
import app.ads.formats.LoaderConfig;
import app.ads.formats.WebViewSettings;
import com.google.android.gms.internal.VersionInfo;

/**
 * Stand-in for the AdMob SDK's ad manager: makes the web views ads are shown in.
 */
public class AdManagerProvider {
    private static final AdManagerProvider INSTANCE = new AdManagerProvider();

    public static AdManagerProvider instance() {
        return INSTANCE;
    }

    public AdWebView createWebView(Context context, AdSizeInfo size, String html, boolean transparent, boolean interstitial,
                                   LoaderConfig config, VersionInfo versionInfo, Object reporter, Object manager,
                                   AdSizeInfo holder, WebViewSettings settings) {
        return new AdWebView(context);
    }
}
