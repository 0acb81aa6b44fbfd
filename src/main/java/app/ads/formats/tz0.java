package app.ads.formats;

/**
 * A listener told when an ad is clicked.
 */
public interface tz0 {
    void onAdClicked();
}
