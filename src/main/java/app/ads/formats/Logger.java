/*
 * Logs through android.util.Log. warn is static and always uses the tag "Ads". debug uses the
 * instance tag, formats message with args through String.format, and does not check debugEnabled.
 */
package app.ads.formats;

import android.util.Log;

/**
 * The ad client's log.
 */
public class Logger {
    public final String tag;
    public boolean debugEnabled;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void debug(String message, Throwable error, Object... args) {
        Log.d(tag, String.format(message, args), error);
    }
}
