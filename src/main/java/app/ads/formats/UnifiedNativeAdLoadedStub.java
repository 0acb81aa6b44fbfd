/*
 * Binder stub for the unified-native-ad-loaded listener. Incoming transaction 1 is unmarshalled
 * into a UnifiedNativeAd, wrapped in mapper objects, and handed to the mediation bridge, which
 * stores the mapper and signals onAdLoaded. asInterface goes the other way, turning a binder into
 * a local listener or a proxy.
 */
package app.ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.common.VideoHolder;
import ads.mediation.AdapterNativeListener;
import ads.mediation.NativeAdData;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import a.b.e.f.o.a1;

@InternalApi
public final class UnifiedNativeAdLoadedStub extends ParcelableBinder implements UnifiedNativeAdLoadedListener {
    public final c.c.b.a.e.l.m listener;

    public UnifiedNativeAdLoadedStub(c.c.b.a.e.l.m listener) {
        // Registers this object under the descriptor so that a same-process queryLocalInterface
        // returns it directly instead of a proxy.
        attachInterface(this, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        this.listener = listener;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        c.c.b.a.e.l.m loadedListener = this.listener;
        LoadedNativeAd nativeAdData = new LoadedNativeAd(unifiedNativeAd);
        // These casts assume the constructor's listener is an AdapterNativeListener whose listener
        // is an AdapterListenerBridge; anything else throws ClassCastException.
        AdapterNativeListener adapterListener = (AdapterNativeListener) loadedListener;
        c.c.b.a.e.o.e mediationListener = adapterListener.listener;
        AbstractAdViewAdapter mediationAdapter = adapterListener.adapter;
        NativeAdData nativeAdMapper = new NativeAdData(nativeAdData);
        AdapterListenerBridge bridge = (AdapterListenerBridge) mediationListener;
        if (bridge != null) {
            a1.checkMainThread("onAdLoaded must be called on the main UI thread.");
            a1.debug("Adapter called onAdLoaded.");
            // Setting the unified mapper and clearing the other one leaves the bridge holding
            // exactly one mapper for this ad.
            bridge.unifiedMapper = nativeAdMapper;
            bridge.mapper = null;
            // Ads from adapters other than AdMobAdapter also submit a ThirdPartyAdLoadedTask
            // before the load is signalled.
            if (!(mediationAdapter instanceof AdMobAdapter)) {
                new VideoHolder().submit(new ThirdPartyAdLoadedTask());
            }
            try {
                // A RemoteException from the remote listener is logged rather than propagated, so
                // the binder call still completes.
                bridge.listener.onAdLoaded();
            } catch (RemoteException e) {
                a1.error("Could not call onAdLoaded.", e);
            }
        } else {
            throw null;
        }
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Transactions handled by the base class take precedence; returning false for other
        // unknown codes marks them as unsupported.
        if (dispatchTransaction(i, parcel, parcel2, i2)) {
            return true;
        }
        // Transaction code 1 delivers the loaded unified native ad.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        UnifiedNativeAd unifiedNativeAd;
        // A null binder in the parcel yields a null ad, which is still passed on.
        if (readStrongBinder == null) {
            unifiedNativeAd = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            unifiedNativeAd = queryLocalInterface instanceof UnifiedNativeAd ? (UnifiedNativeAd) queryLocalInterface : new UnifiedNativeAdProxy(readStrongBinder);
        }
        onUnifiedNativeAdLoaded(unifiedNativeAd);
        // Writing no exception into the reply tells the calling process the transaction succeeded.
        parcel2.writeNoException();
        return true;
    }

    public static UnifiedNativeAdLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        if (queryLocalInterface instanceof UnifiedNativeAdLoadedListener) {
            return (UnifiedNativeAdLoadedListener) queryLocalInterface;
        }
        return new UnifiedNativeAdLoadedListenerProxy(iBinder);
    }
}
