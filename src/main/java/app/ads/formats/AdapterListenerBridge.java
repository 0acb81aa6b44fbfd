/*
 * Forwards a mediation adapter's callbacks to a MediationAdapterListener. Every event method
 * follows the same order: it calls a1.checkMainThread with a message, logs through a1.debug, then
 * invokes the matching listener method. Load failures from banner, interstitial and native
 * adapters all go through failed, which passes on only the error code. No shown method reads its
 * adapter argument. A RemoteException from the listener is logged through a1.error and not
 * rethrown, so the adapter's call returns normally.
 */
package app.ads.formats;

import a.b.e.f.o.a1;
import android.os.RemoteException;

import ads.mediation.NativeAdData;
import com.google.android.gms.ads.mediation.MediationAdapterListener;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Bridges a mediation adapter's events to the ad service's listener; for native ads it keeps the
 * mapper, the unified mapper and a custom template ad.
 */
public class AdapterListenerBridge implements c.c.b.a.e.o.c_2, c.c.b.a.e.o.d_2, c.c.b.a.e.o.e {
    public final MediationAdapterListener listener;
    public c.c.b.a.e.o.f mapper;
    public NativeAdData unifiedMapper;
    public Object customTemplateAd;

    public AdapterListenerBridge(MediationAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Shared body of the three failure overloads. The code goes unchanged into the debug message
     * and on to the listener, so code 3 is logged as "Adapter called onAdFailedToLoad with error.
     * 3".
     */
    private void failed(int errorCode) {
        a1.checkMainThread("onAdFailedToLoad must be called on the main UI thread.");
        a1.debug("Adapter called onAdFailedToLoad with error. " + errorCode);
        try {
            listener.onAdFailedToLoad(errorCode);
        } catch (RemoteException e) {
            a1.error("Could not call onAdFailedToLoad.", e);
        }
    }

    /**
     * Only the error code reaches the listener; the adapter itself is dropped.
     */
    public void a(MediationBannerAdapter adapter, int errorCode) {
        failed(errorCode);
    }

    public void a(MediationInterstitialAdapter adapter, int errorCode) {
        failed(errorCode);
    }

    public void a(MediationNativeAdapter adapter, int errorCode) {
        failed(errorCode);
    }

    /** The interstitial closed. */
    public void a(MediationInterstitialAdapter adapter) {
        // Same order as the other events: thread check, debug log, then the listener call. A
        // RemoteException from the listener ends in a1.error.
        a1.checkMainThread("onAdClosed must be called on the main UI thread.");
        a1.debug("Adapter called onAdClosed.");
        try {
            listener.onAdClosed();
        } catch (RemoteException e) {
            a1.error("Could not call onAdClosed.", e);
        }
    }

    /** The interstitial loaded. */
    public void b(MediationInterstitialAdapter adapter) {
        a1.checkMainThread("onAdLoaded must be called on the main UI thread.");
        a1.debug("Adapter called onAdLoaded.");
        try {
            listener.onAdLoaded();
        } catch (RemoteException e) {
            a1.error("Could not call onAdLoaded.", e);
        }
    }

    /** The interstitial opened. */
    public void c(MediationInterstitialAdapter adapter) {
        a1.checkMainThread("onAdOpened must be called on the main UI thread.");
        a1.debug("Adapter called onAdOpened.");
        try {
            listener.onAdOpened();
        } catch (RemoteException e) {
            a1.error("Could not call onAdOpened.", e);
        }
    }
}
