package app.ads.formats;

/**
 * Options of the local settings service.
 */
public class ServiceOptions {
}
