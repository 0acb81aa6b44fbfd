package app.ads.formats;

/**
 * Marks a request that needs the client to be signed in.
 */
public interface AuthMarker {
}
