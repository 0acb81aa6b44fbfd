package app.ads.formats;

/**
 * Settings of an ad loader.
 */
public class LoaderConfig {
}
