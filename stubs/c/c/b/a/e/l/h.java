package c.c.b.a.e.l;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for the AdMob SDK: the native ad views that hold an ad, by container view.
 */
public final class h {
    public static final WeakHashMap<View, h> a = new WeakHashMap<View, h>();

    public Object nativeAd;

    public void setNativeAd(Object ad) {
        this.nativeAd = ad;
    }
}
