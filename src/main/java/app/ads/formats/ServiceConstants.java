package app.ads.formats;

/**
 * The local settings service's default options.
 */
public final class ServiceConstants {
    /**
     * One shared instance, created when the class loads.
     */
    public static final ServiceOptions defaultInstance = new ServiceOptions();
}
