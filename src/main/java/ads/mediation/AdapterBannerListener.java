package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;

import app.ads.formats.ab1;
import app.ads.formats.tz0;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/**
 * Forwards banner adapter events to the ab1 callback. Each event is checked with a main-thread
 * message and logged, and a RemoteException from the callback is logged and swallowed, so it never
 * reaches the adapter.
 */
public final class AdapterBannerListener extends c.c.b.a.e.a_2 implements c.c.b.a.e.k.a_2, tz0 {
    public AbstractAdViewAdapter adapter;
    public c.c.b.a.e.o.c_2 listener;

    @Override
    public final void a() {
        // listener must be an ab1, or this cast throws ClassCastException.
        ab1 callback = (ab1) this.listener;
        a1.h("onAdClosed must be called on the main UI thread.");
        a1.d("Adapter called onAdClosed.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.a_3.onAdClosed();
        } catch (RemoteException e) {
            a1.c("Could not call onAdClosed.", e);
        }
    }

    @Override
    public final void c() {
        ab1 callback = (ab1) this.listener;
        a1.h("onAdLeftApplication must be called on the main UI thread.");
        a1.d("Adapter called onAdLeftApplication.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.a_3.U();
        } catch (RemoteException e) {
            a1.c("Could not call onAdLeftApplication.", e);
        }
    }

    @Override
    public final void d() {
        ab1 callback = (ab1) this.listener;
        a1.h("onAdLoaded must be called on the main UI thread.");
        a1.d("Adapter called onAdLoaded.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.a_3.X();
        } catch (RemoteException e) {
            a1.c("Could not call onAdLoaded.", e);
        }
    }

    @Override
    public final void e() {
        ab1 callback = (ab1) this.listener;
        a1.h("onAdOpened must be called on the main UI thread.");
        a1.d("Adapter called onAdOpened.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.a_3.P();
        } catch (RemoteException e) {
            a1.c("Could not call onAdOpened.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        ab1 callback = (ab1) this.listener;
        a1.h("onAdClicked must be called on the main UI thread.");
        a1.d("Adapter called onAdClicked.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.a_3.onAdClicked();
        } catch (RemoteException e) {
            a1.c("Could not call onAdClicked.", e);
        }
    }

    @Override
    public final void a(String str, String str2) {
        ab1 callback = (ab1) this.listener;
        a1.h("onAppEvent must be called on the main UI thread.");
        a1.d("Adapter called onAppEvent.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The app event name and data are passed through unchanged.
            callback.a_3.a(str, str2);
        } catch (RemoteException e) {
            a1.c("Could not call onAppEvent.", e);
        }
    }

    public AdapterBannerListener(AbstractAdViewAdapter abstractAdViewAdapter, c.c.b.a.e.o.c_2 listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    /**
     * The failure code goes to ab1 together with the adapter. The adapter must also be a
     * MediationBannerAdapter, or the cast throws.
     */
    @Override
    public final void a(int i) {
        c.c.b.a.e.o.c_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((ab1) listener).a((MediationBannerAdapter) abstractAdViewAdapter, i);
    }
}
