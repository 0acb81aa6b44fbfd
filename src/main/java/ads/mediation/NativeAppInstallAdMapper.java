package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;
import android.view.View;

import app.ads.formats.LoadedAppInstallAd;

/**
 * Copies the ad's fields into the mapper once, in the constructor; later changes on
 * LoadedAppInstallAd are not picked up.
 */
public final class NativeAppInstallAdMapper extends c.c.b.a.e.o.g {
    public final LoadedAppInstallAd ad;

    public NativeAppInstallAdMapper(LoadedAppInstallAd ad) {
        this.ad = ad;
        CharSequence priceText = null;
        CharSequence headline;
        try {
            headline = ad.unifiedAd.getHeadline();
        } catch (RemoteException e) {
            a1.error("Failed to get headline.", e);
            headline = null;
        }
        this.e = headline == null ? null : headline.toString();
        f = ad.images;
        CharSequence body;
        try {
            body = ad.unifiedAd.getBody();
        } catch (RemoteException e) {
            a1.error("Failed to get body.", e);
            body = null;
        }
        g = body == null ? null : body.toString();
        h_2 = ad.icon;
        CharSequence callToAction;
        try {
            callToAction = ad.unifiedAd.getCallToAction();
        } catch (RemoteException e) {
            a1.error("Failed to get call to action.", e);
            callToAction = null;
        }
        i = callToAction == null ? null : callToAction.toString();
        // j keeps its default when ad.getStarRating() is null, so a missing value is never written
        // over an inherited one.
        if (ad.getStarRating() != null) {
            j = ad.getStarRating();
        }
        String store;
        try {
            store = ad.unifiedAd.getStore();
        } catch (RemoteException e) {
            a1.error("Failed to get store", e);
            store = null;
        }
        // The store is fetched again here to fill k; k is only set when the first fetch gave a
        // non-null value.
        if (store != null) {
            CharSequence storeText;
            try {
                storeText = ad.unifiedAd.getStore();
            } catch (RemoteException e) {
                a1.error("Failed to get store", e);
                storeText = null;
            }
            k = storeText == null ? null : storeText.toString();
        }
        String price;
        try {
            price = ad.unifiedAd.getPrice();
        } catch (RemoteException e) {
            a1.error("Failed to get price.", e);
            price = null;
        }
        // l is only set when the first price fetch gave a non-null value.
        if (price != null) {
            try {
                priceText = ad.unifiedAd.getPrice();
            } catch (RemoteException e) {
                a1.error("Failed to get price.", e);
            }
            l = priceText == null ? null : priceText.toString();
        }
        // Both override flags are set true; AdapterNativeListener reads them as mapper.a_3 and
        // mapper.b before forwarding impressions and clicks.
        a_3 = true;
        b = true;
        try {
            // The controller is attached to ad.videoController only when the remote side supplies
            // one, but d is assigned ad.videoController either way.
            if (ad.unifiedAd.getVideoController() != null) {
                ad.videoController.a(ad.unifiedAd.getVideoController());
            }
        } catch (RemoteException e) {
            a1.error("Exception occurred while getting video controller", e);
        }
        d = ad.videoController;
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
