package a.b.f.h;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Resources that load vector drawables on platforms without them; shouldBeUsed() tells whether they
 * are needed, which is only before API 21 and when compat vectors are switched on.
 */
public class VectorEnabledTintResources extends Resources {
    /**
     * This is off by default. While it is false, shouldBeUsed() is false on every API level.
     */
    public static boolean compatVectorFromResourcesEnabled = false;

    public VectorEnabledTintResources(AssetManager assets, DisplayMetrics metrics, Configuration config) {
        super(assets, metrics, config);
    }

    public static boolean shouldBeUsed() {
        // SDK_INT <= 20 means before API 21, where the platform lacks vectors.
        return compatVectorFromResourcesEnabled && Build.VERSION.SDK_INT <= 20;
    }
}
