/*
 * Binder interface type for BLE scan callbacks, adding no methods to IInterface.
 */
package fitness.request.parcel;

import android.os.IInterface;

public interface BleScanCallback extends IInterface
{
}
