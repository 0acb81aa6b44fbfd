package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;

import app.ads.formats.ab1;
import app.ads.formats.tz0;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/**
 * Interstitial events. The click and left-application events call the remote callback directly,
 * while closed, load, failure and opened go through ab1 methods that take the adapter.
 */
public final class AdapterInterstitialListener extends c.c.b.a.e.a_2 implements tz0 {
    public AbstractAdViewAdapter adapter;
    public c.c.b.a.e.o.d_2 listener;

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

    public AdapterInterstitialListener(AbstractAdViewAdapter abstractAdViewAdapter, c.c.b.a.e.o.d_2 listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    /**
     * Delegates to ab1.a with the adapter instead of calling the remote side here.
     */
    @Override
    public final void a() {
        c.c.b.a.e.o.d_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((ab1) listener).a(abstractAdViewAdapter);
    }

    /**
     * The adapter must be a MediationInterstitialAdapter, or the cast throws ClassCastException.
     */
    @Override
    public final void a(int i) {
        c.c.b.a.e.o.d_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((ab1) listener).a((MediationInterstitialAdapter) abstractAdViewAdapter, i);
    }

    @Override
    public final void d() {
        c.c.b.a.e.o.d_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((ab1) listener).b(abstractAdViewAdapter);
    }

    @Override
    public final void e() {
        c.c.b.a.e.o.d_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((ab1) listener).c(abstractAdViewAdapter);
    }
}
