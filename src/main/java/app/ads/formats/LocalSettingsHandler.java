/*
 * Request type whose two constructors both pass ServiceConstants.defaultInstance to BaseRequest,
 * whichever one is called.
 */
package app.ads.formats;

public final class LocalSettingsHandler extends BaseRequest implements AuthMarker {
    public LocalSettingsHandler() {
        super(ServiceConstants.defaultInstance);
    }
    public LocalSettingsHandler(ServiceOptions options) {
        super(ServiceConstants.defaultInstance);
    }
}
