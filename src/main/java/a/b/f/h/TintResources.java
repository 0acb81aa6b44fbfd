package a.b.f.h;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resources of a tint-wrapped context: the base context's resources, seen through the wrapper.
 */
public class TintResources extends Resources {
    public final Context context;

    public TintResources(Context context, Resources base) {
        // Built from base's assets, metrics and configuration. The context is kept separately.
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.context = context;
    }
}
