package app.ads.formats;

import android.content.Context;

import com.google.android.gms.internal.VersionInfo;

/**
 * The context and library version the ad client runs with.
 */
public class RuntimeConfig {
    public final Context context;
    public final VersionInfo versionInfo;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public RuntimeConfig(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
