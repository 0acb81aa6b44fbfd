package com.huawei.hms.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

/**
 * Stand-in for the Huawei banner ad service, which has no ad to serve: the banner view; every load reports "no ad" to its listener.
 */
public class BannerView extends FrameLayout {
    public AdListener adListener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdParam param) {
        // Reports "no ad" at once, on the calling thread; the real view reports a load's end
        // later.
        if (adListener != null) adListener.onAdFailed(AdParam.ERROR_CODE_NO_AD);
    }
}
