/*
 * A binder stub that carries an ad image's drawable, Uri and scale.
 */
package app.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;

/**
 * An ad image that can be handed across the binder.
 */
public class ImageDataWrapper extends ParcelableBinder implements NativeAdImage {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    public ImageDataWrapper(Drawable drawable, Uri uri, double scale) {
        // Registers this object as the local interface for its descriptor, so queryLocalInterface
        // in the same process returns it directly instead of a proxy.
        attachInterface(this, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }
}
