package app.ads.formats;

/**
 * One result to hand to a listener.
 */
public class DispatchItem {
    /**
     * The receiving listener casts this to the type it expects.
     */
    public final Object value;

    public DispatchItem(Object value) {
        this.value = value;
    }
}
