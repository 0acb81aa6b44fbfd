package a.b.e.f.o;

import android.util.Log;

/**
 * Stand-in for the support library's preconditions and log helper.
 */
public class a1 {
    public static void c(String message, Throwable cause) {
        Log.e("a1", message, cause);
    }

    public static void b(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
