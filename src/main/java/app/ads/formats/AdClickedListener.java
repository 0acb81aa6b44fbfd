package app.ads.formats;

/**
 * A listener told when an ad is clicked.
 */
public interface AdClickedListener {
    /**
     * Implementers learn only that a click happened, not its details.
     */
    void onAdClicked();
}
