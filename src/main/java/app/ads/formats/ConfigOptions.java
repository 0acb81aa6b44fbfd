package app.ads.formats;

/**
 * Options of the remote settings service.
 */
public class ConfigOptions {
}
