package app.ads.formats;

/**
 * The signals collected so far; settingState is 1 or 0 for a read setting, 2 when unknown.
 */
public class AuthOptions {
    /**
     * It starts at -1, which is none of the documented states 0, 1 or 2.
     */
    public int settingState = -1;
}
