package app.ads.formats;

/**
 * The future result of an ad load.
 */
public class AdFuture extends ValueFuture {
}
