package app.ads.formats;

/**
 * Told the value of a future.
 */
public interface ValueCallback {
    /**
     * The value is untyped; callers cast it to what the future holds.
     */
    void onValue(Object value);
}
