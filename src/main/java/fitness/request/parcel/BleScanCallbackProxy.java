/*
 * Wraps a remote binder as a BleScanCallback, passing the binder and its interface descriptor
 * string to BaseProxy.
 */
package fitness.request.parcel;

import android.os.IBinder;

import app.ads.formats.BaseProxy;

public final class BleScanCallbackProxy extends BaseProxy implements BleScanCallback
{
    public BleScanCallbackProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.fitness.request.IBleScanCallback");
    }
}
