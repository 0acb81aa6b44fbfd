package app.ads.common.internal;

/**
 * Stand-in for the AdMob SDK: the size an ad is shown at (width and height in dp).
 */
public class AdSizeInfo {
    public final int width;
    public final int height;

    public AdSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
