/*
 * Binder interface type for data source listeners, adding no methods to IInterface.
 */
package fitness.data.parcel;

import android.os.IInterface;

public interface DataSourceListener extends IInterface
{
}
