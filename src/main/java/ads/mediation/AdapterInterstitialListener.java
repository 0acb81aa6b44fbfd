/*
 * Adapts interstitial events from an AbstractAdViewAdapter to a listener whose runtime type must
 * be AdapterListenerBridge. Two events are checked, logged and sent straight to the bridge's
 * remote listener field, with RemoteException swallowed. The other four pass the adapter to bridge
 * methods a, a with an error code, b and c. Whatever thread checks and logging those paths get
 * happens inside the bridge, not here.
 */
package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;

import app.ads.formats.AdapterListenerBridge;
import app.ads.formats.AdClickedListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/**
 * Interstitial events. The click and left-application events call the remote callback directly,
 * while closed, load, failure and opened go through AdapterListenerBridge methods that take the
 * adapter.
 */
public final class AdapterInterstitialListener extends c.c.b.a.e.a_2 implements AdClickedListener {
    /**
     * Read only by the delegating events; the failure path also casts it to
     * MediationInterstitialAdapter.
     */
    public AbstractAdViewAdapter adapter;
    /**
     * Declared as d_2, but each method casts it to AdapterListenerBridge; any other implementation
     * makes every event throw ClassCastException.
     */
    public c.c.b.a.e.o.d_2 listener;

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
     * Stores both references unchecked; since they are public, reassigning them redirects later
     * events.
     */
    public AdapterInterstitialListener(AbstractAdViewAdapter abstractAdViewAdapter, c.c.b.a.e.o.d_2 listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    /**
     * Delegates to AdapterListenerBridge.a with the adapter instead of calling the remote side
     * here.
     */
    @Override
    public final void a() {
        c.c.b.a.e.o.d_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((AdapterListenerBridge) listener).a(abstractAdViewAdapter);
    }

    /**
     * The adapter must also implement MediationInterstitialAdapter, or this cast throws before the
     * error code reaches the bridge.
     */
    @Override
    public final void a(int i) {
        c.c.b.a.e.o.d_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((AdapterListenerBridge) listener).a((MediationInterstitialAdapter) abstractAdViewAdapter, i);
    }

    /**
     * Passes the adapter to bridge method b; this class does no thread check, logging or exception
     * handling for this event.
     */
    @Override
    public final void d() {
        c.c.b.a.e.o.d_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((AdapterListenerBridge) listener).b(abstractAdViewAdapter);
    }

    /**
     * Passes the adapter to bridge method c, again with no checks or logging in this class.
     */
    @Override
    public final void e() {
        c.c.b.a.e.o.d_2 listener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((AdapterListenerBridge) listener).c(abstractAdViewAdapter);
    }
}
