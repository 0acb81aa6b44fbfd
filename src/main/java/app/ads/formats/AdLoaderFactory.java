package app.ads.formats;

/**
 * Starts an ad load and gives its future.
 */
public interface AdLoaderFactory {
    /**
     * The argument is untyped, so each implementation decides what it accepts.
     */
    AdFuture create(Object object);
}
