package app.ads.formats;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded content ad: the ad (a_3), its images (b), logo (c) and video controller holder (d).
 */
public class y51 {
    public final UnifiedNativeAd a_3;
    public final List b = new ArrayList();
    public h51 c;
    public final c.c.b.a.e.i d = new c.c.b.a.e.i();

    public y51(UnifiedNativeAd ad) {
        this.a_3 = ad;
    }
}
