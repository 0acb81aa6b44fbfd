/*
 * Snapshots a LoadedNativeAd into public fields when constructed: text, images, logo, rating,
 * store, price, mediated ad and video controller. Each remote getter runs in its own try block, so
 * a RemoteException is logged and nulls only that one field, leaving the rest filled. Both
 * override flags end up true, and extras starts as an empty Bundle. Each value is read once, in
 * the constructor.
 */
package ads.mediation;

import a.b.e.f.o.a1;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.formats.LoadedNativeAd;

import java.util.List;

public final class NativeAdData {
    /**
     * Holds the object unwrapped from the remote mediated-ad wrapper, or null when there is no
     * wrapper or the call fails.
     */
    public Object mediatedAd;
    public final LoadedNativeAd nativeAd;
    /**
     * Both flags are set true by the constructor; AdapterNativeListener reads them through
     * unifiedMapper to decide whether clicks and impressions are forwarded.
     */
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public Bundle extras = new Bundle();
    public String body;
    public String headline;
    /**
     * Images and logo are copied as references from nativeAd without remote calls, so no
     * RemoteException path applies to them.
     */
    public List images;
    public c.c.b.a.e.l.c_2 logo;
    public String callToAction;
    public String advertiser;
    /**
     * Null when the remote side reports -1 or the call fails; otherwise it holds the boxed rating.
     */
    public Double starRating;
    public String store;
    public String price;
    public c.c.b.a.e.i videoController;

    public NativeAdData(LoadedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // Stays null unless a non-null wrapper is unwrapped further down.
        Object unwrapped = null;
        String headline;
        try {
            headline = nativeAd.unifiedAd.getHeadline();
        } catch (RemoteException e) {
            a1.error("Failed to get headline.", e);
            headline = null;
        }
        // Each getter's failure is caught on its own, so a failed headline still lets body, call
        // to action and the rest be read.
        this.headline = headline;
        this.images = nativeAd.images;
        String body;
        try {
            body = nativeAd.unifiedAd.getBody();
        } catch (RemoteException e) {
            a1.error("Failed to get body.", e);
            body = null;
        }
        this.body = body;
        this.logo = nativeAd.logo;
        String callToAction;
        try {
            callToAction = nativeAd.unifiedAd.getCallToAction();
        } catch (RemoteException e) {
            a1.error("Failed to get call to action.", e);
            callToAction = null;
        }
        this.callToAction = callToAction;
        String advertiser;
        try {
            advertiser = nativeAd.unifiedAd.getAdvertiser();
        } catch (RemoteException e) {
            a1.error("Failed to get attribution.", e);
            advertiser = null;
        }
        this.advertiser = advertiser;
        Double starRating;
        try {
            double rating = nativeAd.unifiedAd.getStarRating();
            // -1 means no rating is available
            if (rating != -1.0) {
                // Example: a rating of 4.5 is boxed to Double 4.5, while exactly -1.0 gives null;
                // the comparison is exact, so -0.999 stays a rating.
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            a1.error("Failed to get star rating.", e);
            starRating = null;
        }
        this.starRating = starRating;
        String store;
        try {
            store = nativeAd.unifiedAd.getStore();
        } catch (RemoteException e) {
            a1.error("Failed to get store", e);
            store = null;
        }
        this.store = store;
        String price;
        try {
            price = nativeAd.unifiedAd.getPrice();
        } catch (RemoteException e) {
            a1.error("Failed to get price.", e);
            price = null;
        }
        this.price = price;
        try {
            c.c.b.a.n.a_2 wrapper = nativeAd.unifiedAd.getMediatedAd();
            if (wrapper != null) {
                // The wrapper returned by getMediatedAd is passed through w; when getMediatedAd
                // returns null, unwrapped stays null.
                unwrapped = c.c.b.a.n.c_2.w(wrapper);
            }
        } catch (RemoteException e) {
            a1.error("Failed to get mediated ad.", e);
        }
        this.mediatedAd = unwrapped;
        // These flags are set on every instance, so when this object is the bridge's
        // unifiedMapper, it never causes AdapterNativeListener to drop an event.
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // The controller is attached only if present; videoController always points at
            // nativeAd.videoController.
            if (nativeAd.unifiedAd.getVideoController() != null) {
                // getVideoController is called a second time here, so the controller that gets
                // attached is the result of that second remote call.
                nativeAd.videoController.a(nativeAd.unifiedAd.getVideoController());
            }
        } catch (RemoteException e) {
            a1.error("Exception occurred while getting video controller", e);
        }
        this.videoController = nativeAd.videoController;
    }
}
