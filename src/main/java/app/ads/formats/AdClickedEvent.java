package app.ads.formats;

/**
 * Records that an ad was clicked.
 */
public final class AdClickedEvent {
}
