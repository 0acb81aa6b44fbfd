/*
 * Adapts native ad events from an AbstractAdViewAdapter to a listener whose runtime type must be
 * AdapterListenerBridge, logging each event and swallowing RemoteException from the remote
 * callback. Impression and click events first read the bridge's customTemplateAd, mapper and
 * unifiedMapper. With no customTemplateAd, they are forwarded only when at least one mapper exists
 * and every mapper present has its flag set: a_3 or overrideImpressionRecording for impressions, b
 * or overrideClickHandling for clicks. Failure goes to the bridge with the adapter cast to
 * MediationNativeAdapter, and d does nothing.
 */
package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;

import app.ads.formats.AdapterListenerBridge;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Forwards native ad events to AdapterListenerBridge. Impressions and clicks are filtered by the
 * mapper's override flags.
 */
public final class AdapterNativeListener extends c.c.b.a.e.a_2 implements c.c.b.a.e.l.i, c.c.b.a.e.l.j, c.c.b.a.e.l.k, c.c.b.a.e.l.m {
    /**
     * Only the failure path reads it, casting it to MediationNativeAdapter.
     */
    public AbstractAdViewAdapter adapter;
    /**
     * Declared as e, but each method casts it to AdapterListenerBridge to reach its remote
     * listener and mappers.
     */
    public c.c.b.a.e.o.e listener;

    @Override
    public final void a() {
        AdapterListenerBridge callback = (AdapterListenerBridge) this.listener;
        a1.checkMainThread("onAdClosed must be called on the main UI thread.");
        a1.debug("Adapter called onAdClosed.");
        try {
            callback.listener.onAdClosed();
        } catch (RemoteException e) {
            a1.error("Could not call onAdClosed.", e);
        }
    }

    @Override
    public final void b() {
        AdapterListenerBridge callback = (AdapterListenerBridge) this.listener;
        a1.checkMainThread("onAdImpression must be called on the main UI thread.");
        // Both mappers come from the bridge, not this listener, and either may be null.
        c.c.b.a.e.o.f mapper = callback.mapper;
        NativeAdData unifiedMapper = callback.unifiedMapper;
        // without a delegate, the impression is only reported when the mapper overrides recording
        if (callback.customTemplateAd == null) {
            if (mapper == null && unifiedMapper == null) {
                // Nothing is sent to the remote side in this case; only a warning is logged.
                a1.warn("Could not call onAdImpression since AdMapper is null. ");
                return;
            }
            // Example: unifiedMapper present with overrideImpressionRecording true and mapper null
            // passes; if mapper is also present with a_3 false, the impression is dropped even
            // though unifiedMapper allows it.
            if (unifiedMapper != null && !unifiedMapper.overrideImpressionRecording || mapper != null && !mapper.a_3) {
                a1.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        a1.debug("Adapter called onAdImpression.");
        try {
            callback.listener.onAdImpression();
        } catch (RemoteException e) {
            a1.error("Could not call onAdImpression.", e);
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
        c.c.b.a.e.o.f mapper = callback.mapper;
        NativeAdData unifiedMapper = callback.unifiedMapper;
        // without a delegate, the click is only reported when the mapper overrides click handling
        if (callback.customTemplateAd == null) {
            if (mapper == null && unifiedMapper == null) {
                a1.warn("Could not call onAdClicked since mapper is null.");
                return;
            }
            // The click check works the same way as the impression check, using
            // overrideClickHandling and mapper.b. When customTemplateAd is set, both checks are
            // skipped and the click goes straight to the remote call.
            if (unifiedMapper != null && !unifiedMapper.overrideClickHandling || mapper != null && !mapper.b) {
                a1.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
        a1.debug("Adapter called onAdClicked.");
        try {
            callback.listener.onAdClicked();
        } catch (RemoteException e) {
            a1.error("Could not call onAdClicked.", e);
        }
    }

    /**
     * Stores both references unchecked; a listener of another type fails on the first event's
     * cast.
     */
    public AdapterNativeListener(AbstractAdViewAdapter abstractAdViewAdapter, c.c.b.a.e.o.e eVar) {
        this.adapter = abstractAdViewAdapter;
        this.listener = eVar;
    }

    @Override
    public final void a(int i) {
        // Failure skips the thread check and logging here, and the adapter must implement
        // MediationNativeAdapter or the cast throws.
        c.c.b.a.e.o.e eVar = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((AdapterListenerBridge) eVar).a((MediationNativeAdapter) abstractAdViewAdapter, i);
    }

    /**
     * This event is neither logged nor forwarded to the bridge.
     */
    @Override
    public final void d() {
    }
}
