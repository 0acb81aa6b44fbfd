package app.ads.formats;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded native ad: the ad, its images, logo and video controller holder.
 */
public class LoadedNativeAd {
    public final UnifiedNativeAd unifiedAd;
    public final List images = new ArrayList();
    /**
     * Null until assigned. images likewise starts empty.
     */
    public c.c.b.a.e.l.c_2 logo;
    public final c.c.b.a.e.i videoController = new c.c.b.a.e.i();

    public LoadedNativeAd(UnifiedNativeAd ad) {
        this.unifiedAd = ad;
    }
}
