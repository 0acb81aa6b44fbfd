package c.d.f.j.d;

import android.util.Log;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: its log.
 */
public class a_2 {
    public static void c(String tag, String message) {
        Log.i(tag, message);
    }
}
