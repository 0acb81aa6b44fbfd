package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;
import android.view.View;

import app.ads.formats.v51;

/**
 * Copies the ad's fields into the mapper once, in the constructor; later changes on v51 are not
 * picked up.
 */
public final class NativeAppInstallAdMapper extends c.c.b.a.e.o.g {
    public final v51 ad;

    public NativeAppInstallAdMapper(v51 ad) {
        this.ad = ad;
        CharSequence priceText = null;
        CharSequence headline;
        try {
            // keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            headline = ad.a_3.d();
        } catch (RemoteException e) {
            a1.b("Failed to get headline.", e);
            headline = null;
        }
        this.e = headline == null ? null : headline.toString();
        f = ad.b;
        CharSequence body;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            body = ad.a_3.f();
        } catch (RemoteException e) {
            a1.b("Failed to get body.", e);
            body = null;
        }
        g = body == null ? null : body.toString();
        h_2 = ad.c;
        CharSequence callToAction;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callToAction = ad.a_3.g();
        } catch (RemoteException e) {
            a1.b("Failed to get call to action.", e);
            callToAction = null;
        }
        i = callToAction == null ? null : callToAction.toString();
        // j keeps its default when ad.b() is null, so a missing value is never written over an
        // inherited one.
        if (ad.b() != null) {
            j = ad.b();
        }
        String store;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            store = ad.a_3.o();
        } catch (RemoteException e) {
            a1.b("Failed to get store", e);
            store = null;
        }
        // The store is fetched again here to fill k; k is only set when the first fetch gave a
        // non-null value.
        if (store != null) {
            CharSequence storeText;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                storeText = ad.a_3.o();
            } catch (RemoteException e) {
                a1.b("Failed to get store", e);
                storeText = null;
            }
            k = storeText == null ? null : storeText.toString();
        }
        String price;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            price = ad.a_3.m();
        } catch (RemoteException e) {
            a1.b("Failed to get price.", e);
            price = null;
        }
        // l is only set when the first price fetch gave a non-null value.
        if (price != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                priceText = ad.a_3.m();
            } catch (RemoteException e) {
                a1.b("Failed to get price.", e);
            }
            l = priceText == null ? null : priceText.toString();
        }
        // Both override flags are set true; AdapterNativeListener reads them as mapper.a_3 and
        // mapper.b before forwarding impressions and clicks.
        a_3 = true;
        b = true;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The controller is attached to ad.d only when the remote side supplies one, but d is
            // assigned ad.d either way.
            if (ad.a_3.getVideoController() != null) {
                ad.d.a(ad.a_3.getVideoController());
            }
        } catch (RemoteException e) {
            a1.b("Exception occurred while getting video controller", e);
        }
        d = ad.d;
    }

    @Override
    public final void a(View view) {
        // Binds this mapper's ad to views of type g and to the view holder kept for the view.
        if (view instanceof c.c.b.a.e.l.g) {
            ((c.c.b.a.e.l.g) view).setNativeAd(this.ad);
        }
        c.c.b.a.e.l.h holder = c.c.b.a.e.l.h.a.get(view);
        if (holder != null) {
            holder.setNativeAd(this.ad);
        }
    }
}
