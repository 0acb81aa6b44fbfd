package app.ads.common.runtime;

import app.ads.formats.RuntimeConfig;

/**
 * Stand-in for the AdMob SDK's runtime: the configuration the app's ad client runs with.
 */
public class AdManagerProvider {
    public static RuntimeConfig runtimeConfig;

    public static RuntimeConfig getRuntimeConfig() {
        return runtimeConfig;
    }
}
