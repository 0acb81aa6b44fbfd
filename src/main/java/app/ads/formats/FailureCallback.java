package app.ads.formats;

/**
 * Run when a future fails or is cancelled.
 */
public interface FailureCallback extends Runnable {
}
