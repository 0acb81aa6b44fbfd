package app.ads.formats;

/**
 * Relays a token refresh's answer to another callback.
 */
public class CallbackRelay {
    /**
     * Untyped and mutable. It stays null until a target is assigned.
     */
    public Object target;
}
