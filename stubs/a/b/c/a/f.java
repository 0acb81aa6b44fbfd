package a.b.c.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;

/**
 * Stand-in for the support library's animated vector drawable: the platform's
 * AnimatedVectorDrawable, which does the inflating and animating.
 */
public class f extends AnimatedVectorDrawable {
    public final Context context;

    public f(Context context, Object state, Resources res) {
        this.context = context;
    }
}
