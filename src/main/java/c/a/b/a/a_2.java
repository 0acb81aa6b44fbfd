/*
 * Sends billing calls to a service in another process. Each call writes the interface token, the
 * API version and its arguments into a parcel, runs one blocking binder transaction under a fixed
 * code, and reads back an int or an optional Bundle. Any exception the service wrote into its
 * reply is rethrown here. Request and reply parcels are recycled in finally blocks, so they return
 * to the pool even when a transaction fails.
 */
package c.a.b.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for a billing service in another process: each c_2 call is one binder transaction.
 */
public class a_2 implements c_2 {
    /**
     * Written first in every request; the service side reads and checks it before any argument.
     */
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public final IBinder remote;

    public a_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** isBillingSupported(apiVersion, packageName, type) */
    @Override
    public int a(int i, String str, String str2) throws RemoteException {
        // Transaction code 1: the API version and two strings, answered with an int.
        return callForInt(1, i, str, str2);
    }

    /** getSkuDetails(apiVersion, packageName, type, skusBundle) */
    @Override
    public Bundle a(int i, String str, String str2, Bundle bundle) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(i);
            data.writeString(str);
            data.writeString(str2);
            // A 1 or 0 flag says whether a Bundle follows, so the service can tell a null argument
            // from an empty Bundle.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            return callForBundle(2, data);
        } catch (RemoteException e) {
            // Unlike the other calls, a binder failure here comes out as an unchecked
            // IllegalStateException wrapping the RemoteException.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** getPurchases(apiVersion, packageName, type, continuationToken) */
    @Override
    public Bundle a(int i, String str, String str2, String str3) throws RemoteException {
        return callForBundle(4, i, str, str2, str3);
    }

    /** getBuyIntent(apiVersion, packageName, sku, type, developerPayload) */
    @Override
    public Bundle a(int i, String str, String str2, String str3, String str4) throws RemoteException {
        // Transaction code 3: after the API version, the four strings go in exactly this order.
        return callForBundle(3, i, str, str2, str3, str4);
    }

    /** consumePurchase(apiVersion, packageName, purchaseToken) */
    @Override
    public int b(int i, String str, String str2) throws RemoteException {
        return callForInt(5, i, str, str2);
    }

    private int callForInt(int code, int i, String... strings) throws RemoteException {
        Parcel data = request(i, strings);
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Must come before readInt: it consumes the reply's status header and rethrows any
            // exception the service recorded.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private Bundle callForBundle(int code, int i, String... strings) throws RemoteException {
        Parcel data = request(i, strings);
        try {
            return callForBundle(code, data);
        } finally {
            data.recycle();
        }
    }

    private Bundle callForBundle(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            // A zero flag means the service sent no Bundle, so the result is null; otherwise the
            // Bundle follows the flag.
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    /**
     * Fixes the wire layout as token, API version, then each string in the order given; a null
     * string is written as null.
     */
    private static Parcel request(int i, String... strings) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(i);
        for (String s : strings) {
            data.writeString(s);
        }
        return data;
    }
}
