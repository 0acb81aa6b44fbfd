package app.ads.formats;

/**
 * The callback through which a token refresh's answer reaches its operation.
 */
public class InternalCallback {
    public final TokenRefreshOperation operation;
    public final Object extra;

    /**
     * The answer is tied back to operation. extra is untyped and kept as given.
     */
    public InternalCallback(TokenRefreshOperation operation, Object extra) {
        this.operation = operation;
        this.extra = extra;
    }
}
