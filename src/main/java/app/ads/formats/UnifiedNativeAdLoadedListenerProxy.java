/*
 * Sends the loaded-ad callback to a listener in another process over its binder.
 */
package app.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of a native-ad-loaded listener in another process: transaction 1 carries the ad's binder.
 */
public final class UnifiedNativeAdLoadedListenerProxy extends BaseProxy implements UnifiedNativeAdLoadedListener {

    public UnifiedNativeAdLoadedListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token goes first so the receiving side can check the descriptor. The
            // ad follows as a strong binder, or null when the ad is null.
            data.writeInterfaceToken(descriptor);
            ParcelUtil.writeInterface(data, unifiedNativeAd);
            // Flags 0 make this a synchronous call that waits for the reply.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // The interface method declares no RemoteException, so a failed transaction is
            // rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
