package app.ads.formats;

import a.b.e.f.o.a1;
import android.os.RemoteException;

import ads.mediation.NativeAdData;
import com.google.android.gms.ads.mediation.MediationAdapterListener;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Bridges a mediation adapter's events to the ad service's listener (a_3); for native ads it keeps
 * the mapper (b), the unified mapper (c) and a custom template ad (d).
 */
public class ab1 implements c.c.b.a.e.o.c_2, c.c.b.a.e.o.d_2, c.c.b.a.e.o.e {
    public final MediationAdapterListener a_3;
    public c.c.b.a.e.o.f b;
    public NativeAdData c;
    public Object d;

    public ab1(MediationAdapterListener listener) {
        this.a_3 = listener;
    }

    private void failed(int errorCode) {
        a1.h("onAdFailedToLoad must be called on the main UI thread.");
        a1.d("Adapter called onAdFailedToLoad with error. " + errorCode);
        try {
            a_3.onAdFailedToLoad(errorCode);
        } catch (RemoteException e) {
            a1.c("Could not call onAdFailedToLoad.", e);
        }
    }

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
        a1.h("onAdClosed must be called on the main UI thread.");
        a1.d("Adapter called onAdClosed.");
        try {
            a_3.onAdClosed();
        } catch (RemoteException e) {
            a1.c("Could not call onAdClosed.", e);
        }
    }

    /** The interstitial loaded. */
    public void b(MediationInterstitialAdapter adapter) {
        a1.h("onAdLoaded must be called on the main UI thread.");
        a1.d("Adapter called onAdLoaded.");
        try {
            a_3.X();
        } catch (RemoteException e) {
            a1.c("Could not call onAdLoaded.", e);
        }
    }

    /** The interstitial opened. */
    public void c(MediationInterstitialAdapter adapter) {
        a1.h("onAdOpened must be called on the main UI thread.");
        a1.d("Adapter called onAdOpened.");
        try {
            a_3.P();
        } catch (RemoteException e) {
            a1.c("Could not call onAdOpened.", e);
        }
    }
}
