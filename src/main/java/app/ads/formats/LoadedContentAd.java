package app.ads.formats;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded content ad: the ad, its images, logo and video controller holder.
 */
public class LoadedContentAd {
    public final UnifiedNativeAd unifiedAd;
    public final List images = new ArrayList();
    /**
     * Typed as ContentAdImage, unlike LoadedNativeAd's logo. It stays null until assigned.
     */
    public ContentAdImage logo;
    public final c.c.b.a.e.i videoController = new c.c.b.a.e.i();

    public LoadedContentAd(UnifiedNativeAd ad) {
        this.unifiedAd = ad;
    }
}
