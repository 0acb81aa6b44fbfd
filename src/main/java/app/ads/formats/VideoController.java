package app.ads.formats;

import android.os.IInterface;

/**
 * The video controller of an ad, as handed across the binder.
 */
public interface VideoController extends IInterface {
}
