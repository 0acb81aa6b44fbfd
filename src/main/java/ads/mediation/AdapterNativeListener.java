package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;

import app.ads.formats.ab1;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Forwards native ad events to ab1. Impressions and clicks are filtered by the mapper's override
 * flags.
 */
public final class AdapterNativeListener extends c.c.b.a.e.a_2 implements c.c.b.a.e.l.i, c.c.b.a.e.l.j, c.c.b.a.e.l.k, c.c.b.a.e.l.m {
    public AbstractAdViewAdapter adapter;
    public c.c.b.a.e.o.e listener;

    @Override
    public final void a() {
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
    public final void b() {
        ab1 callback = (ab1) this.listener;
        a1.h("onAdImpression must be called on the main UI thread.");
        c.c.b.a.e.o.f mapper = callback.b;
        NativeAdData unifiedMapper = callback.c;
        // without a delegate, the impression is only reported when the mapper overrides recording
        if (callback.d == null) {
            if (mapper == null && unifiedMapper == null) {
                a1.f("Could not call onAdImpression since AdMapper is null. ");
                return;
            }
            // && binds tighter than ||, so the report is dropped if either mapper that is present
            // has its recording flag false.
            if (unifiedMapper != null && !unifiedMapper.overrideImpressionRecording || mapper != null && !mapper.a_3) {
                a1.d("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        a1.d("Adapter called onAdImpression.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.a_3.b0();
        } catch (RemoteException e) {
            a1.c("Could not call onAdImpression.", e);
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
        c.c.b.a.e.o.f mapper = callback.b;
        NativeAdData unifiedMapper = callback.c;
        // without a delegate, the click is only reported when the mapper overrides click handling
        if (callback.d == null) {
            if (mapper == null && unifiedMapper == null) {
                a1.f("Could not call onAdClicked since mapper is null.");
                return;
            }
            // The report is dropped if any mapper that is present has its click-handling flag
            // false.
            if (unifiedMapper != null && !unifiedMapper.overrideClickHandling || mapper != null && !mapper.b) {
                a1.d("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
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

    public AdapterNativeListener(AbstractAdViewAdapter abstractAdViewAdapter, c.c.b.a.e.o.e eVar) {
        this.adapter = abstractAdViewAdapter;
        this.listener = eVar;
    }

    /**
     * The adapter must be a MediationNativeAdapter, or the cast throws ClassCastException.
     */
    @Override
    public final void a(int i) {
        c.c.b.a.e.o.e eVar = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((ab1) eVar).a((MediationNativeAdapter) abstractAdViewAdapter, i);
    }

    /**
     * Intentionally ignores this event; nothing is forwarded.
     */
    @Override
    public final void d() {
    }
}
