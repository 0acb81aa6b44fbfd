package a.b.f.h;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Wraps a context so its resources go through an a2 instance; wrappers are cached weakly per base
 * context.
 */
public class TintContextWrapper extends ContextWrapper {
    public static ArrayList<WeakReference<TintContextWrapper>> d;
    public static final Object CACHE_LOCK = new Object();
    public final Resources a_3;
    public final Resources.Theme b;

    public static Context wrap(Context context) {
        boolean shouldWrap = false;
        // Contexts already wrapped, or whose resources are already a2 or u2, are returned as they
        // are.
        if (!(context instanceof TintContextWrapper) && !(context.getResources() instanceof a2) && !(context.getResources() instanceof u2)) {
            // On API 21 and above no wrapper is made here; only u2.a() is called and the original
            // context is returned.
            if (Build.VERSION.SDK_INT >= 21) {
                u2.a();
            } else {
                shouldWrap = true;
            }
        }
        if (shouldWrap) {
            // The cache list is created, pruned and searched only under CACHE_LOCK, so concurrent
            // callers share one wrapper per base context.
            synchronized (CACHE_LOCK) {
                if (d == null) {
                    d = new ArrayList<>();
                } else {
                    // Cleared or null references are dropped first, walking backwards so removal
                    // does not shift unvisited indexes.
                    for (int i = d.size() - 1; i >= 0; i--) {
                        WeakReference<TintContextWrapper> ref = d.get(i);
                        if (ref == null || ref.get() == null) {
                            d.remove(i);
                        }
                    }
                    for (int i2 = d.size() - 1; i2 >= 0; i2--) {
                        WeakReference<TintContextWrapper> ref2 = d.get(i2);
                        TintContextWrapper wrapper = ref2 != null ? ref2.get() : null;
                        // The base is matched by identity, not equals, so each distinct context
                        // gets its own wrapper.
                        if (wrapper != null && wrapper.getBaseContext() == context) {
                            return wrapper;
                        }
                    }
                }
                TintContextWrapper wrapper2 = new TintContextWrapper(context);
                d.add(new WeakReference<>(wrapper2));
                return wrapper2;
            }
        }
        return context;
    }

    public TintContextWrapper(Context base) {
        super(base);
        u2.a();
        this.a_3 = new a2(this, base.getResources());
        this.b = null;
    }

    @Override
    public AssetManager getAssets() {
        return this.a_3.getAssets();
    }

    @Override
    public Resources getResources() {
        return this.a_3;
    }

    @Override
    public Resources.Theme getTheme() {
        // b is always null as constructed, so the base context's theme is used.
        return this.b == null ? super.getTheme() : this.b;
    }

    @Override
    public void setTheme(int resId) {
        if (this.b == null) {
            super.setTheme(resId);
        } else {
            this.b.applyStyle(resId, true);
        }
    }
}
