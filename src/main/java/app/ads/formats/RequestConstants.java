package app.ads.formats;

/**
 * Kinds of typed request.
 */
public final class RequestConstants {
    /**
     * The only kind this class defines.
     */
    public static final String DEFAULT = "default";
}
