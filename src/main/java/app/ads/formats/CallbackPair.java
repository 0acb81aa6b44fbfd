/*
 * Holds the value callback and the failure callback registered together on a future; both are
 * fixed at construction.
 */
package app.ads.formats;

/**
 * The two callbacks waiting on a future.
 */
public class CallbackPair {
    public final ValueCallback valueCallback;
    public final FailureCallback failureCallback;

    public CallbackPair(ValueCallback valueCallback, FailureCallback failureCallback) {
        this.valueCallback = valueCallback;
        this.failureCallback = failureCallback;
    }
}
