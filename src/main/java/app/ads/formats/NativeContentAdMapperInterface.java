/*
 * Declares the calls the ad service makes on a mediated native content ad. Getters return its
 * text, images, icon, video and views. Further calls track views, handle a click and record an
 * impression. Views and the click and impression maps are passed as a_2 wrappers.
 */
package app.ads.formats;

import android.os.Bundle;
import android.os.IInterface;

import c.c.b.a.n.a_2;

import java.util.List;

/**
 * What the ad service asks of a mediated native content ad.
 */
public interface NativeContentAdMapperInterface extends IInterface {
    String getHeadline();

    List getImages();

    String getBody();

    NativeAdImage getIcon();

    String getCallToAction();

    String getAdvertiser();

    VideoController getVideoController();

    a_2 getAdChoicesContent();

    a_2 getMediaView();

    boolean isOverrideClickHandling();

    boolean hasVideoContent();

    Bundle getExtras();

    AdOverlayHandle getMediaContent();

    a_2 getAdChoicesIcon();

    void trackView(a_2 viewWrapper);

    void trackSingleView(a_2 viewWrapper);

    void trackViews(a_2 viewWrapper, a_2 clickMapWrapper, a_2 impressionMapWrapper);

    void handleClick(a_2 viewWrapper);

    void recordImpression();
}
