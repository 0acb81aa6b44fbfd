/*
 * Precondition checks throw when they fail, and the log helpers write under one tag.
 */
package a.b.e.f.o;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the support and Play Services preconditions and log helper (one class for the
 * names its callers use).
 */
public class a1 {
    public static final String TAG = "Ads";

    /** Main-thread check: logs when called off the main thread. */
    public static void checkMainThread(String message) {
        // Only logs off the main thread, where the Play Services precondition throws.
        if (Looper.getMainLooper() != Looper.myLooper()) Log.e(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) throw new IllegalStateException(String.valueOf(message));
    }
}
