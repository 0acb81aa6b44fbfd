package app.ads.formats;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded app-install ad: the ad, its images, icon and video controller holder.
 */
public class LoadedAppInstallAd {
    public final UnifiedNativeAd unifiedAd;
    public final List images = new ArrayList();
    public c.c.b.a.e.l.c_2 icon;
    public final c.c.b.a.e.i videoController = new c.c.b.a.e.i();

    public LoadedAppInstallAd(UnifiedNativeAd ad) {
        this.unifiedAd = ad;
    }

    /** The star rating, or null when the ad has none (-1) or cannot tell. */
    public Double getStarRating() {
        try {
            double rating = unifiedAd.getStarRating();
            // Only exactly -1.0 means no rating. Every other value, including 0, is returned.
            return rating == -1.0 ? null : rating;
        } catch (RemoteException e) {
            return null;
        }
    }
}
