package app.ads.formats;

/**
 * Holds the listener that results are dispatched to.
 */
public class DispatchHolder {
    /**
     * Untyped, so the dispatcher casts it to the listener type it expects.
     */
    public final Object listener;

    public DispatchHolder(Object listener) {
        this.listener = listener;
    }
}
