package app.ads.formats;

/**
 * Names of the ad client's flags.
 */
public final class Flags {
    /**
     * Lookups compare this key verbatim, so it must stay exactly this string.
     */
    public static final String CONFIG_VALUE = "gads:config_value";
}
