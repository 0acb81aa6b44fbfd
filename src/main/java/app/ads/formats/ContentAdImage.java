/*
 * Holds a content ad image's drawable, Uri and scale factor, fixed at construction, as a subclass
 * of c.c.b.a.e.l.c_2.
 */
package app.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * An image of a content ad.
 */
public class ContentAdImage extends c.c.b.a.e.l.c_2 {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    public ContentAdImage(Drawable drawable, Uri uri, double scale) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }
}
