package a.b.f.h;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Wraps a context so its resources go through a TintResources instance; wrappers are cached weakly
 * per base context.
 */
public class TintContextWrapper extends ContextWrapper {
    public static ArrayList<WeakReference<TintContextWrapper>> cache;
    public static final Object CACHE_LOCK = new Object();
    public final Resources resources;
    public final Resources.Theme theme;

    public static Context wrap(Context context) {
        boolean shouldWrap = false;
        // Contexts already wrapped, or whose resources are already TintResources or
        // VectorEnabledTintResources, are returned as they are.
        if (!(context instanceof TintContextWrapper) && !(context.getResources() instanceof TintResources) && !(context.getResources() instanceof VectorEnabledTintResources)) {
            // On API 21 and above no wrapper is made here; only
            // VectorEnabledTintResources.shouldBeUsed() is called and the original context is
            // returned.
            if (Build.VERSION.SDK_INT >= 21) {
                VectorEnabledTintResources.shouldBeUsed();
            } else {
                shouldWrap = true;
            }
        }
        if (shouldWrap) {
            // The cache list is created, pruned and searched only under CACHE_LOCK, so concurrent
            // callers share one wrapper per base context.
            synchronized (CACHE_LOCK) {
                if (cache == null) {
                    cache = new ArrayList<>();
                } else {
                    // Cleared or null references are dropped first, walking backwards so removal
                    // does not shift unvisited indexes.
                    for (int i = cache.size() - 1; i >= 0; i--) {
                        WeakReference<TintContextWrapper> ref = cache.get(i);
                        if (ref == null || ref.get() == null) {
                            cache.remove(i);
                        }
                    }
                    for (int i2 = cache.size() - 1; i2 >= 0; i2--) {
                        WeakReference<TintContextWrapper> ref2 = cache.get(i2);
                        TintContextWrapper wrapper = ref2 != null ? ref2.get() : null;
                        // The base is matched by identity, not equals, so each distinct context
                        // gets its own wrapper.
                        if (wrapper != null && wrapper.getBaseContext() == context) {
                            return wrapper;
                        }
                    }
                }
                TintContextWrapper wrapper2 = new TintContextWrapper(context);
                cache.add(new WeakReference<>(wrapper2));
                return wrapper2;
            }
        }
        return context;
    }

    public TintContextWrapper(Context base) {
        super(base);
        VectorEnabledTintResources.shouldBeUsed();
        this.resources = new TintResources(this, base.getResources());
        this.theme = null;
    }

    @Override
    public AssetManager getAssets() {
        return this.resources.getAssets();
    }

    @Override
    public Resources getResources() {
        return this.resources;
    }

    @Override
    public Resources.Theme getTheme() {
        // theme is always null as constructed, so the base context's theme is used.
        return this.theme == null ? super.getTheme() : this.theme;
    }

    @Override
    public void setTheme(int resId) {
        if (this.theme == null) {
            super.setTheme(resId);
        } else {
            this.theme.applyStyle(resId, true);
        }
    }
}
