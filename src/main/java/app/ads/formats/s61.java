package app.ads.formats;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded native ad: the ad (a_3), its images (b), logo (c) and video controller holder (d).
 */
public class s61 {
    public final UnifiedNativeAd a_3;
    public final List b = new ArrayList();
    public c.c.b.a.e.l.c_2 c;
    public final c.c.b.a.e.i d = new c.c.b.a.e.i();

    public s61(UnifiedNativeAd ad) {
        this.a_3 = ad;
    }
}
