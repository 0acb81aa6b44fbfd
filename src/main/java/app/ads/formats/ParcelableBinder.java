package app.ads.formats;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs: system transactions go to Binder; calls of the interface must carry
 * its descriptor and are left to the subclass.
 */
public class ParcelableBinder extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes above LAST_CALL_TRANSACTION are system transactions such as ping and dump, so
        // Binder handles them.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                return false;
            }
        }
        // Throws SecurityException when the caller's descriptor differs. Otherwise it returns
        // false and leaves the call unhandled here.
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }
}
