/*
 * Implements each UnifiedNativeAd getter as one synchronous transaction on the remote binder
 * through call. call writes only the descriptor token, so no getter sends arguments. A reader
 * chosen per getter decodes the reply as a string, a double or a strong binder. Parcels are
 * obtained for each call and recycled in finally, even when transact or readException throws.
 */
package app.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.function.Function;

/**
 * Proxy of a native ad in another process; each getter is one transaction (codes 2 to 10 in the
 * order of UnifiedNativeAd).
 */
public final class UnifiedNativeAdProxy extends BaseProxy implements UnifiedNativeAd {

    public UnifiedNativeAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    /** One transaction: sends the call's code and reads its answer with reader. */
    private <T> T call(int code, Function<Parcel, T> reader) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception the remote side wrote into the reply, so the
            // reader runs only on a normal answer.
            reply.readException();
            return reader.apply(reply);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private String callString(int code) throws RemoteException {
        return call(code, Parcel::readString);
    }

    @Override
    public String getHeadline() throws RemoteException {
        return callString(2);
    }

    @Override
    public String getBody() throws RemoteException {
        return callString(3);
    }

    @Override
    public String getCallToAction() throws RemoteException {
        return callString(4);
    }

    @Override
    public String getAdvertiser() throws RemoteException {
        return callString(5);
    }

    @Override
    public double getStarRating() throws RemoteException {
        // Unboxes the Double read from the reply. A value of -1 is returned as sent, and
        // LoadedAppInstallAd turns it into null.
        return call(6, Parcel::readDouble);
    }

    @Override
    public String getStore() throws RemoteException {
        return callString(7);
    }

    @Override
    public String getPrice() throws RemoteException {
        return callString(8);
    }

    @Override
    public c.c.b.a.n.a_2 getMediatedAd() throws RemoteException {
        // Reads a strong binder from the reply and hands it to c.c.b.a.n.c_2.a for the result.
        return call(9, reply -> c.c.b.a.n.c_2.a(reply.readStrongBinder()));
    }

    @Override
    public VideoController getVideoController() throws RemoteException {
        IBinder binder = call(10, Parcel::readStrongBinder);
        // queryLocalInterface returns the object registered under that descriptor in this process,
        // or null otherwise. A null binder gives null without a query.
        return binder == null ? null : (VideoController) binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    }
}
