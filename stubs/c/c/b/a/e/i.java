package c.c.b.a.e;

import app.ads.formats.VideoController;

/**
 * Stand-in for the AdMob SDK: holds the video controller of an ad.
 */
public final class i {
    public VideoController controller;

    public void a(VideoController controller) {
        this.controller = controller;
    }
}
