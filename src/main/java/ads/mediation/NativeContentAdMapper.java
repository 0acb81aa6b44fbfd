/*
 * Builds a content-ad mapper, superclass h, from a LoadedContentAd in its constructor. It copies
 * headline, images, body, logo, call to action and advertiser into the inherited fields e, f, g,
 * h_2, i and j. Each remote read that throws RemoteException is logged and leaves its field null.
 * Flags a_3 and b are set true and d takes the ad's video controller; a(View) later binds the
 * stored ad to a view.
 */
package ads.mediation;

import a.b.e.f.o.a1;

import android.os.RemoteException;
import android.view.View;

import app.ads.formats.ContentAdImage;
import app.ads.formats.LoadedContentAd;

public final class NativeContentAdMapper extends c.c.b.a.e.o.h {
    public final LoadedContentAd ad;

    public NativeContentAdMapper(LoadedContentAd ad) {
        this.ad = ad;
        // Starts as null, so a failed getAdvertiser call leaves j null.
        CharSequence attribution = null;
        CharSequence headline;
        try {
            headline = ad.unifiedAd.getHeadline();
        } catch (RemoteException e) {
            a1.error("Failed to get headline.", e);
            headline = null;
        }
        // Remote text is converted with toString, and a null result maps to null instead of
        // throwing.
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
        ContentAdImage image = ad.logo;
        // h_2 keeps its inherited value when the ad has no logo, instead of being set to null.
        if (image != null) {
            h_2 = image;
        }
        CharSequence callToAction;
        try {
            callToAction = ad.unifiedAd.getCallToAction();
        } catch (RemoteException e) {
            a1.error("Failed to get call to action.", e);
            callToAction = null;
        }
        i = callToAction == null ? null : callToAction.toString();
        try {
            attribution = ad.unifiedAd.getAdvertiser();
        } catch (RemoteException e) {
            a1.error("Failed to get attribution.", e);
        }
        j = attribution == null ? null : attribution.toString();
        // Both flags are set true on every instance, whatever the ad contains.
        a_3 = true;
        b = true;
        try {
            // The controller is attached only if one is returned; d always points at
            // ad.videoController.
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
        // A view of type g receives the ad directly, and the holder lookup below still runs, so
        // one view can be bound both ways.
        if (view instanceof c.c.b.a.e.l.g) {
            ((c.c.b.a.e.l.g) view).setNativeAd(this.ad);
        }
        // The lookup is keyed by the view itself, and views with no entry are skipped.
        c.c.b.a.e.l.h holder = c.c.b.a.e.l.h.a.get(view);
        if (holder != null) {
            holder.setNativeAd(this.ad);
        }
    }
}
