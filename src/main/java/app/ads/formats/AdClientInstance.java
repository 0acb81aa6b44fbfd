package app.ads.formats;

import android.content.Context;

import com.google.android.gms.internal.zzala;

/**
 * The ad client of the app: its context, library version and configuration.
 */
public class AdClientInstance {
    public final Context context;
    public final zzala versionInfo;
    public final String config;

    /**
     * All three are kept as given. The config string is not parsed here.
     */
    public AdClientInstance(Context context, zzala versionInfo, String config) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.config = config;
    }
}
