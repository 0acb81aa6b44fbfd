/*
 * Wraps a remote binder as a DataSourceListener, using the same descriptor string that
 * DataSourceListenerStub.asInterface passes to queryLocalInterface.
 */
package fitness.data.parcel;

import android.os.IBinder;

import app.ads.formats.BaseProxy;

public final class DataSourceListenerProxy extends BaseProxy implements DataSourceListener
{
    public DataSourceListenerProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.fitness.data.IDataSourceListener");
    }
}
