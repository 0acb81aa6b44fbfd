package fitness.data.parcel;

import android.os.IBinder;
import android.os.IInterface;

import app.ads.formats.ParcelableBinder;

/**
 * Binder stub side of DataSourceListener.
 */
public abstract class DataSourceListenerStub extends ParcelableBinder implements DataSourceListener
{
    /**
     * Returns null for a null binder; otherwise the same-process object or a proxy.
     */
    public static DataSourceListener asInterface(IBinder binder)
    {
        if (binder == null)
            return null;
        // Use the local implementation when the binder lives in this process, else wrap it in a proxy
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.fitness.data.IDataSourceListener");
        // The descriptor here must match the one the proxy passes, or in-process lookups fall back
        // to a proxy.
        if ((localInterface instanceof DataSourceListener))
            return (DataSourceListener)localInterface;
        return new DataSourceListenerProxy(binder);
    }
}
