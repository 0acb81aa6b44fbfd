package app.ads.formats;

import android.os.IInterface;

/**
 * An image of a native ad, as handed across the binder.
 */
public interface NativeAdImage extends IInterface {
}
