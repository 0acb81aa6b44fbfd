package app.ads.formats;

/**
 * Marks a request that a service interface serves.
 */
public interface ServiceInterface {
}
