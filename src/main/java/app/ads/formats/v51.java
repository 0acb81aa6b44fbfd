package app.ads.formats;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded app-install ad: the ad (a_3), its images (b), icon (c) and video controller holder (d).
 */
public class v51 {
    public final UnifiedNativeAd a_3;
    public final List b = new ArrayList();
    public c.c.b.a.e.l.c_2 c;
    public final c.c.b.a.e.i d = new c.c.b.a.e.i();

    public v51(UnifiedNativeAd ad) {
        this.a_3 = ad;
    }

    /** The star rating, or null when the ad has none (-1) or cannot tell. */
    public Double b() {
        try {
            double rating = a_3.j();
            return rating == -1.0 ? null : rating;
        } catch (RemoteException e) {
            return null;
        }
    }
}
