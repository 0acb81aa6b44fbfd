package app.ads.formats;

import android.os.Handler;
import android.os.Looper;

/**
 * Settings of the analytics service: the handler its tasks run on.
 */
public class ServiceSettings {
    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
}
