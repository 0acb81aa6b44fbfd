package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;
import android.view.View;

import app.ads.formats.h51;
import app.ads.formats.y51;

/**
 * Copies the content ad's fields into the mapper once, at construction.
 */
public final class NativeContentAdMapper extends c.c.b.a.e.o.h {
    public final y51 ad;

    public NativeContentAdMapper(y51 ad) {
        this.ad = ad;
        CharSequence attribution = null;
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
        // h_2 is only assigned when the ad carries an image, so a null image leaves the inherited
        // value.
        h51 image = ad.c;
        if (image != null) {
            h_2 = image;
        }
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
        try {
            if (false) {
                throw (RemoteException) null;
            }
            attribution = ad.a_3.n();
        } catch (RemoteException e) {
            a1.b("Failed to get attribution.", e);
        }
        j = attribution == null ? null : attribution.toString();
        // Both override flags are set true; AdapterNativeListener reads them as mapper.a_3 and
        // mapper.b before forwarding impressions and clicks.
        a_3 = true;
        b = true;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The controller is attached only if one is returned; d always points at ad.d.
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
        if (view instanceof c.c.b.a.e.l.g) {
            ((c.c.b.a.e.l.g) view).setNativeAd(this.ad);
        }
        c.c.b.a.e.l.h holder = c.c.b.a.e.l.h.a.get(view);
        if (holder != null) {
            holder.setNativeAd(this.ad);
        }
    }
}
