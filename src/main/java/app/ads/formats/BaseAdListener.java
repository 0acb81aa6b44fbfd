package app.ads.formats;

/**
 * An ad listener; each event does nothing unless overridden.
 */
public abstract class BaseAdListener {
    /**
     * Empty, so subclasses that ignore clicks need not override it.
     */
    public void onAdClicked() {
    }
}
