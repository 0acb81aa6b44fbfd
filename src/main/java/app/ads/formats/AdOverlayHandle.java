package app.ads.formats;

import android.os.IInterface;

/**
 * The media content of an ad, as handed across the binder.
 */
public interface AdOverlayHandle extends IInterface {
}
