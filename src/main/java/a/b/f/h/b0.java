package a.b.f.h;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

/**
 * Inflates one kind of drawable element from XML.
 */
public interface b0 {
    Drawable a(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme);
}
