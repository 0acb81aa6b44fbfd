package app.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.ads.common.images.MediationItem;

/**
 * An image of a mediated ad: its drawable, address and scale.
 */
public class ImageDataItem implements MediationItem {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    /**
     * Stored as given, with no null or range check on any field.
     */
    public ImageDataItem(Drawable drawable, Uri uri, double scale) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }
}
