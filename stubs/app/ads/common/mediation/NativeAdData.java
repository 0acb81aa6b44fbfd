package app.ads.common.mediation;

import android.os.Bundle;
import android.view.View;

import app.ads.common.VideoHolder;
import app.ads.common.images.MediationItem;

import java.util.List;

/**
 * Stand-in for the ad SDK's native content ad mapper: the fields an adapter fills in.
 */
public class NativeAdData {
    public String headline;
    public List images;
    public String body;
    public MediationItem icon;
    public String callToAction;
    public String advertiser;
    public VideoHolder videoHolder;
    public boolean overrideClickHandling;
    public boolean hasVideoContent;
    public Bundle extras = new Bundle();
    public View clickedView;

    public void handleClick(View view) {
        this.clickedView = view;
    }
}
