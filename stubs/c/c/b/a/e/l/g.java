package c.c.b.a.e.l;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMob SDK: the view that shows a native ad.
 */
public class g extends FrameLayout {
    public Object nativeAd;

    public g(Context context) {
        super(context);
    }

    public void setNativeAd(Object ad) {
        this.nativeAd = ad;
    }
}
