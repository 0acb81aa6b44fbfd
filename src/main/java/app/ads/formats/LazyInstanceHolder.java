/*
 * Lazily builds a single AdClientInstance under a lock and returns that same instance on every
 * call. Only the first call's context and version info take effect.
 */
package app.ads.formats;

import android.content.Context;

import com.google.android.gms.internal.zzala;

@InternalApi
public final class LazyInstanceHolder {
    public AdClientInstance instance;
    public final Object lock = new Object();

    public final AdClientInstance getOrCreate(Context context, zzala versionInfo) {
        AdClientInstance result;
        synchronized (this.lock) {
            if (this.instance == null) {
                // Uses the application context when one is available, otherwise the context that
                // was passed in.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.instance = new AdClientInstance(context, versionInfo, (String) FlagRegistry.getInstance().get(Flags.CONFIG_VALUE));
            }
            result = this.instance;
        }
        return result;
    }
}
