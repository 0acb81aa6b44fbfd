/*
 * Request type whose two constructors both pass ConfigConstants.defaultInstance to BaseRequest,
 * whichever one is called.
 */
package app.ads.formats;

public final class RemoteSettingsHandler extends BaseRequest implements AuthMarker {
    public RemoteSettingsHandler() {
        super(ConfigConstants.defaultInstance);
    }
    public RemoteSettingsHandler(ConfigOptions options) {
        super(ConfigConstants.defaultInstance);
    }
}
