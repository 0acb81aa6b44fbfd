package c.d.f.j.c;

import android.content.Context;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: its event reporter, which reports nowhere.
 */
public class a_2 {
    public static a_2 b() {
        return new a_2();
    }

    public void a(Context context, String eventId, String data) {
    }
}
