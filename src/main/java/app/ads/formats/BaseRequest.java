package app.ads.formats;

/**
 * A request sent with a service's options.
 */
public abstract class BaseRequest {
    /**
     * Fixed at construction and untyped, so subclasses cast it to their service's options.
     */
    public final Object options;

    protected BaseRequest(Object options) {
        this.options = options;
    }
}
