package app.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of a native ad in another process; each getter is one transaction (codes 2 to 10 in the
 * order of UnifiedNativeAd).
 */
public final class UnifiedNativeAdProxy extends BaseProxy implements UnifiedNativeAd {

    public UnifiedNativeAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    private Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    private String callString(int code) throws RemoteException {
        Parcel reply = call(code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public String d() throws RemoteException {
        return callString(2);
    }

    @Override
    public String f() throws RemoteException {
        return callString(3);
    }

    @Override
    public String g() throws RemoteException {
        return callString(4);
    }

    @Override
    public String n() throws RemoteException {
        return callString(5);
    }

    @Override
    public double j() throws RemoteException {
        Parcel reply = call(6);
        double value = reply.readDouble();
        reply.recycle();
        return value;
    }

    @Override
    public String o() throws RemoteException {
        return callString(7);
    }

    @Override
    public String m() throws RemoteException {
        return callString(8);
    }

    @Override
    public c.c.b.a.n.a_2 e() throws RemoteException {
        Parcel reply = call(9);
        c.c.b.a.n.a_2 value = c.c.b.a.n.c_2.a(reply.readStrongBinder());
        reply.recycle();
        return value;
    }

    @Override
    public VideoController getVideoController() throws RemoteException {
        Parcel reply = call(10);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : (VideoController) binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    }
}
