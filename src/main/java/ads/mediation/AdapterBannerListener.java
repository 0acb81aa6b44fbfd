/*
 * Adapts banner events from an AbstractAdViewAdapter to a listener whose runtime type must be
 * AdapterListenerBridge. The constructor stores both references, and each event then casts the
 * listener and reaches the bridge's remote listener field. The failure event is the exception: it
 * hands the adapter and error code to the bridge's a(MediationBannerAdapter, int). Both fields are
 * public and non-final, so replacing listener redirects every later event.
 */
package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;

import app.ads.formats.AdapterListenerBridge;
import app.ads.formats.AdClickedListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/**
 * Forwards banner adapter events to the AdapterListenerBridge callback. Each event is checked with
 * a main-thread message and logged, and a RemoteException from the callback is logged and
 * swallowed, so it never reaches the adapter.
 */
public final class AdapterBannerListener extends c.c.b.a.e.a_2 implements c.c.b.a.e.k.a_2, AdClickedListener {
    /**
     * Adapter that produced the events; only a(int) reads it, and casts it to
     * MediationBannerAdapter there.
     */
    public AbstractAdViewAdapter adapter;
    /**
     * Declared as c_2, but every method casts it to AdapterListenerBridge, whose listener field is
     * the remote callback being invoked.
     */
    public c.c.b.a.e.o.c_2 listener;

    @Override
    public final void a() {
        // listener must be an AdapterListenerBridge, or this cast throws ClassCastException.
        AdapterListenerBridge callback = (AdapterListenerBridge) this.listener;
        // The check runs before the log and the remote call, so whatever it does on a wrong thread
        // happens before the callback is reached.
        a1.checkMainThread("onAdClosed must be called on the main UI thread.");
        a1.debug("Adapter called onAdClosed.");
        try {
            // Only RemoteException is caught, so any runtime exception thrown by the callback
            // still propagates back to the adapter.
            callback.listener.onAdClosed();
        } catch (RemoteException e) {
            a1.error("Could not call onAdClosed.", e);
        }
    }

    @Override
    public final void c() {
        AdapterListenerBridge callback = (AdapterListenerBridge) this.listener;
        a1.checkMainThread("onAdLeftApplication must be called on the main UI thread.");
        a1.debug("Adapter called onAdLeftApplication.");
        try {
            callback.listener.onAdLeftApplication();
        } catch (RemoteException e) {
            a1.error("Could not call onAdLeftApplication.", e);
        }
    }

    @Override
    public final void d() {
        AdapterListenerBridge callback = (AdapterListenerBridge) this.listener;
        a1.checkMainThread("onAdLoaded must be called on the main UI thread.");
        a1.debug("Adapter called onAdLoaded.");
        try {
            callback.listener.onAdLoaded();
        } catch (RemoteException e) {
            a1.error("Could not call onAdLoaded.", e);
        }
    }

    @Override
    public final void e() {
        AdapterListenerBridge callback = (AdapterListenerBridge) this.listener;
        a1.checkMainThread("onAdOpened must be called on the main UI thread.");
        a1.debug("Adapter called onAdOpened.");
        try {
            callback.listener.onAdOpened();
        } catch (RemoteException e) {
            a1.error("Could not call onAdOpened.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        AdapterListenerBridge callback = (AdapterListenerBridge) this.listener;
        a1.checkMainThread("onAdClicked must be called on the main UI thread.");
        a1.debug("Adapter called onAdClicked.");
        try {
            callback.listener.onAdClicked();
        } catch (RemoteException e) {
            a1.error("Could not call onAdClicked.", e);
        }
    }

    /**
     * The app event name and data strings are passed through unchanged, with no null check on
     * either.
     */
    @Override
    public final void a(String str, String str2) {
        AdapterListenerBridge callback = (AdapterListenerBridge) this.listener;
        a1.checkMainThread("onAppEvent must be called on the main UI thread.");
        a1.debug("Adapter called onAppEvent.");
        try {
            callback.listener.onAppEvent(str, str2);
        } catch (RemoteException e) {
            a1.error("Could not call onAppEvent.", e);
        }
    }

    /**
     * Neither argument is checked; a null listener survives the cast but throws
     * NullPointerException when the first event reads callback.listener.
     */
    public AdapterBannerListener(AbstractAdViewAdapter abstractAdViewAdapter, c.c.b.a.e.o.c_2 listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    /**
     * The failure code goes to AdapterListenerBridge together with the adapter. The adapter must
     * also be a MediationBannerAdapter, or the cast throws.
     */
    @Override
    public final void a(int i) {
        // Unlike the other events, no thread check, logging or RemoteException handling happens
        // here; all of that is left to the bridge.
        c.c.b.a.e.o.c_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((AdapterListenerBridge) listener).a((MediationBannerAdapter) abstractAdViewAdapter, i);
    }
}
