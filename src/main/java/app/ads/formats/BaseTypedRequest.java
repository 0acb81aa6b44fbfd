package app.ads.formats;

/**
 * A request of one kind.
 */
public abstract class BaseTypedRequest {
    /**
     * Set once, from what subclasses pass to the constructor.
     */
    public final String kind;

    protected BaseTypedRequest(String kind) {
        this.kind = kind;
    }
}
