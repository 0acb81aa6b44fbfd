package c.d.f.i;

import android.content.Context;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: the purchase client's implementation.
 */
public class d_2 extends c.d.f.f.b_2 implements b_2 {

    public d_2(Context context) {
        super(context);
    }

    public static String a(String requestJson) {
        return String.valueOf(requestJson.hashCode());
    }
}
