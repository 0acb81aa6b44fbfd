/*
 * Implements InflateDelegate by building an a.b.c.a.f from the context and letting it inflate
 * itself from the parser, attributes and theme. Any exception is logged and turned into a null
 * result, so callers must handle null.
 */
package a.b.f.h;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class AvdcInflateDelegate implements InflateDelegate {
    @Override
    public Drawable inflate(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        try {
            Resources res = context.getResources();
            a.b.c.a.f drawable = new a.b.c.a.f(context, null, null);
            drawable.inflate(res, parser, attrs, theme);
            return drawable;
        } catch (Exception e) {
            Log.e("AvdcInflateDelegate", "Exception while inflating <animated-vector>", e);
            return null;
        }
    }
}
