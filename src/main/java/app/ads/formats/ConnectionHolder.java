package app.ads.formats;

import android.content.Context;

/**
 * The context that signal tasks read the device from.
 */
public class ConnectionHolder {
    /**
     * Every task using this holder sees this same context.
     */
    public final Context context;

    public ConnectionHolder(Context context) {
        this.context = context;
    }
}
