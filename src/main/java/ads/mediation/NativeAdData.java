package ads.mediation;

import a.b.e.f.o.a1;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.formats.s61;

import java.util.List;

/**
 * A snapshot of a native ad, taken once in the constructor. Each remote read that fails is logged
 * and leaves its field null rather than failing construction.
 */
public final class NativeAdData {
    public Object mediatedAd;
    public final s61 nativeAd;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    /**
     * Starts as an empty Bundle, so extras is non-null after construction.
     */
    public Bundle extras = new Bundle();
    public String body;
    public String headline;
    public List images;
    public c.c.b.a.e.l.c_2 logo;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public c.c.b.a.e.i videoController;

    public NativeAdData(s61 nativeAd) {
        this.nativeAd = nativeAd;
        Object unwrapped = null;
        String headline;
        try {
            // keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            headline = nativeAd.a_3.d();
        } catch (RemoteException e) {
            a1.b("Failed to get headline.", e);
            headline = null;
        }
        this.headline = headline;
        this.images = nativeAd.b;
        String body;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            body = nativeAd.a_3.f();
        } catch (RemoteException e) {
            a1.b("Failed to get body.", e);
            body = null;
        }
        this.body = body;
        this.logo = nativeAd.c;
        String callToAction;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callToAction = nativeAd.a_3.g();
        } catch (RemoteException e) {
            a1.b("Failed to get call to action.", e);
            callToAction = null;
        }
        this.callToAction = callToAction;
        String advertiser;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            advertiser = nativeAd.a_3.n();
        } catch (RemoteException e) {
            a1.b("Failed to get attribution.", e);
            advertiser = null;
        }
        this.advertiser = advertiser;
        Double starRating;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The rating is kept only when it differs from -1.0; -1.0 is stored as null, so
            // callers test for null, not -1.
            double rating = nativeAd.a_3.j();
            // -1 means no rating is available
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            a1.b("Failed to get star rating.", e);
            starRating = null;
        }
        this.starRating = starRating;
        String store;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            store = nativeAd.a_3.o();
        } catch (RemoteException e) {
            a1.b("Failed to get store", e);
            store = null;
        }
        this.store = store;
        String price;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            price = nativeAd.a_3.m();
        } catch (RemoteException e) {
            a1.b("Failed to get price.", e);
            price = null;
        }
        this.price = price;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // mediatedAd stays null when no wrapper is returned or the call fails; otherwise it
            // holds the object unwrapped by c_2.w.
            c.c.b.a.n.a_2 wrapper = nativeAd.a_3.e();
            if (wrapper != null) {
                unwrapped = c.c.b.a.n.c_2.w(wrapper);
            }
        } catch (RemoteException e) {
            a1.b("Failed to get mediated ad.", e);
        }
        this.mediatedAd = unwrapped;
        // Both flags are true, so AdapterNativeListener's override checks always pass for this
        // mapper.
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The controller is attached only if present; videoController always points at
            // nativeAd.d.
            if (nativeAd.a_3.getVideoController() != null) {
                nativeAd.d.a(nativeAd.a_3.getVideoController());
            }
        } catch (RemoteException e) {
            a1.b("Exception occurred while getting video controller", e);
        }
        this.videoController = nativeAd.d;
    }
}
