/*
 * Async callback that ignores success. On failure, it reports the throwable under the stored tag
 * through a RemoteActivity obtained from the global runtime config's context and version info.
 */
package app.ads.formats;

import app.ads.common.runtime.AdManagerProvider;

public final class ThrowableLogger implements AsyncCallback {
    public String tag;

    public ThrowableLogger(String str) {
        this.tag = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        RuntimeConfig config = AdManagerProvider.getRuntimeConfig();
        String str = this.tag;
        RemoteActivity.obtain(config.context, config.versionInfo).report(th, str);
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
