package app.ads.formats;

/**
 * The remote settings service's default options.
 */
public final class ConfigConstants {
    /**
     * One shared instance, created when the class loads.
     */
    public static final ConfigOptions defaultInstance = new ConfigOptions();
}
