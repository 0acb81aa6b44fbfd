/*
 * Both constructors pass RequestConstants.DEFAULT to the base class as the request type.
 */
package app.ads.formats;

public final class DefaultRequest extends BaseTypedRequest implements ServiceInterface {
    public DefaultRequest() {
        super(RequestConstants.DEFAULT);
    }

    public DefaultRequest(DefaultRequestAccess access) {
        super(RequestConstants.DEFAULT);
    }
}
