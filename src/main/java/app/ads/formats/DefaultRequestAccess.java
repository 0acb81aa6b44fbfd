package app.ads.formats;

/**
 * Access to the default request.
 */
public class DefaultRequestAccess {
}
