package app.ads.formats;

/**
 * Settings of an ad's web view.
 */
public class WebViewSettings {
}
